// Stand-in for the Google Mobile Ads SDK overlay result: a code and its detail.
package com.google.android.gms.internal.ads;

public final class lx0 {
    public lx0(int code, Object detail) {
    }
}
