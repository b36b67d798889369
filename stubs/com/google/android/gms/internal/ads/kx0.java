// Stand-in for the Google Mobile Ads SDK overlay show request: b is the app id.
package com.google.android.gms.internal.ads;

public class kx0 {
    public String b;
}
