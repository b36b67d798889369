// Stand-in for a Google Mobile Ads SDK default service.
package com.google.android.gms.internal.ads;

public final class go1 {
    public static final go1 c = new go1();
}
