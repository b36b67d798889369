// Stand-in for AndroidX core's ViewCompat.
package androidx.core.view;

import java.util.WeakHashMap;

public class ViewCompat {
    /** The per-view compat state. */
    public static final WeakHashMap viewStates = new WeakHashMap();
}
