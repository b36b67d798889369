// Stand-in for the Google Mobile Ads MobileAds entry point: initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /** The listener told when initialization is complete. */
    public interface InitListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, InitListener listener) {
        // Calls back at once on this thread; real initialization finishes later.
        listener.onInitializationComplete();
    }
}
