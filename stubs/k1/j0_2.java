// Stand-in for AndroidX's relative padding holder: start a, top b, end c, bottom d.
package k1;

public class j0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
