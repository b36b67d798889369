// Stand-in for the Play services Task.
package d6;

public abstract class i_2 {
}
