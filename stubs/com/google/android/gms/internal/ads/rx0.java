// Stand-in for the Google Mobile Ads SDK overlay client: a is the Play Store
// overlay service, which is not on this device.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class rx0 {
    public static final b1_2 c = new b1_2();
    public final yx0 a;

    public rx0(Context context) {
        this.a = null;
    }
}
