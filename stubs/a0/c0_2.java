// Stand-in for a Play Billing library helper (obfuscated a0.c0_2): checks that a SkuDetails entry is present.
package a0;

public final class c0_2 {
    public static void w(Object details) {
        if (details == null) {
            throw new NullPointerException("SkuDetails");
        }
    }
}
