// Stand-in for AndroidAsync's pending socket connect: the callback L, the
// continuation J and, once connected, the socket I.
package k0;

public class j1_2 {
    public Object L;
    public Object J;
    public z8.k_2 I;
}
