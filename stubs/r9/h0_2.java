// Stand-in for Picasso's Utils (obfuscated r9.h0_2): main-thread check and request keys.
package r9;

import android.os.Looper;

public final class h0_2 {
    /** The key builder used on the main thread. */
    public static final StringBuilder a = new StringBuilder();

    /** Throws unless called on the main thread. */
    public static void a() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    /** The memory cache key of a request. */
    public static String b(b0_2 request) {
        synchronized (a) {
            a.setLength(0);
            if (request.uri != null) {
                a.append(request.uri.toString());
            } else {
                a.append(request.resourceId);
            }
            a.append('\n');
            return a.toString();
        }
    }
}
