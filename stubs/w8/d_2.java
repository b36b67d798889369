// Stand-in for AndroidAsync's buffered data sink: R is told when writing may go on.
package w8;

public class d_2 {
    public w_2 R;
}
