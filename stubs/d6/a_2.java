// Stand-in for the Play services Task Continuation.
package d6;

public interface a_2 {
    /** then(task). */
    Object m(i_2 task);
}
