// Stand-in for a Google Mobile Ads SDK default provider.
package com.google.android.gms.internal.ads;

public final class dp1 {
    public static final dp1 g = new dp1();
}
