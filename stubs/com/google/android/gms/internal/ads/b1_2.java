// Stand-in for the Google Mobile Ads SDK logger: b logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class b1_2 {
    public void b(String format, Object[] args) {
        Log.e("OverlayDisplay", String.format(format, args));
    }
}
