// Stand-in for AndroidAsync's buffered data sink (obfuscated w8.d_2): R is told when writing may go on.
package w8;

public class d_2 {
    public w_2 R;
}
