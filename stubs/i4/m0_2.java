// Stand-in for an AndroidX API-26 compat outline; channels need no preparation here.
package i4;

public final class m0_2 {
    public static void p() {
    }
}
