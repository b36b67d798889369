// Stand-in for AndroidAsync's response cache-control values.
package a9;

public class c_2 {
    /** no-cache. */
    public boolean b;
    /** max-age, max-stale and min-fresh in seconds; -1 when absent. */
    public int c = -1;
    public int d = -1;
    public int e = -1;
}
