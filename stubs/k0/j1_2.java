// Stand-in for AndroidAsync's pending socket connect (obfuscated k0.j1_2): the callback L, the
// continuation J and, once connected, the socket I.
package k0;

public class j1_2 {
    public Object L;
    public Object J;
    public z8.k_2 I;
}
