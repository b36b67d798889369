// Stand-in for AndroidX core's ViewCompat.
package k0;

import java.util.WeakHashMap;

public class w0_2 {
    /** The per-view compat state. */
    public static final WeakHashMap a = new WeakHashMap();
}
