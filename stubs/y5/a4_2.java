// Stand-in for the Play services measurement service: its logger P.
package y5;

public class a4_2 {
    public h3 P = new h3();

    /** Checks that the component is there. */
    public static void j(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
