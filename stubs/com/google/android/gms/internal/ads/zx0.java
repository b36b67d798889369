// Stand-in for the Google Mobile Ads SDK overlay check: a tells whether the Play Store overlay is there; it is not.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zx0 {
    public static boolean a(Context context) {
        return false;
    }
}
