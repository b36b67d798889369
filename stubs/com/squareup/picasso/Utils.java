// Stand-in for Picasso's Utils: main-thread check and request keys.
package com.squareup.picasso;

import android.os.Looper;

public final class Utils {
    /** The key builder used on the main thread. */
    public static final StringBuilder MAIN_THREAD_KEY_BUILDER = new StringBuilder();

    /** Throws unless called on the main thread. */
    public static void checkMain() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    /** The memory cache key of a request. */
    public static String createKey(Request request) {
        synchronized (MAIN_THREAD_KEY_BUILDER) {
            MAIN_THREAD_KEY_BUILDER.setLength(0);
            // Only the source and a newline go into the key; Picasso also adds resize, rotation
            // and transformation parts.
            if (request.uri != null) {
                MAIN_THREAD_KEY_BUILDER.append(request.uri.toString());
            } else {
                MAIN_THREAD_KEY_BUILDER.append(request.resourceId);
            }
            MAIN_THREAD_KEY_BUILDER.append('\n');
            return MAIN_THREAD_KEY_BUILDER.toString();
        }
    }
}
