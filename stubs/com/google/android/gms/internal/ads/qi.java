// Stand-in for the Google Mobile Ads SDK flag table: the flags the code reads, all off.
package com.google.android.gms.internal.ads;

public final class qi {
    public static final mi Ba = new mi(Boolean.FALSE);
    public static final mi S6 = new mi(Boolean.FALSE);
    public static final mi X6 = new mi(Boolean.FALSE);
}
