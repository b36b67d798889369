// Stand-in for AndroidAsync's CompletedCallback.
package x8;

public interface a_2 {
    void b(Exception exception);
}
