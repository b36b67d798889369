// Stand-in for AndroidX core's ViewCompat (obfuscated k0.w0_2).
package k0;

import java.util.WeakHashMap;

public class w0_2 {
    /** The per-view compat state. */
    public static final WeakHashMap a = new WeakHashMap();
}
