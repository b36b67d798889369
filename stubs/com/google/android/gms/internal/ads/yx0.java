// Stand-in for the Google Mobile Ads SDK service connection: a is its handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class yx0 {
    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
