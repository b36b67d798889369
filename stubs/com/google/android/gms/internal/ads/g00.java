// Stand-in for a Google Mobile Ads SDK holder: I holds the overlay client.
package com.google.android.gms.internal.ads;

public final class g00 {
    public final Object I;

    public g00(int kind, Object value) {
        this.I = value;
    }
}
