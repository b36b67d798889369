// Stand-in for Glide's DownsampleStrategy constants (obfuscated a3.o_2).
package a3;

public final class o_2 {
    /** CENTER_INSIDE. */
    public static final n_2 a = new n_2();
}
