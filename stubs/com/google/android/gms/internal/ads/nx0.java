// Stand-in for the Google Mobile Ads SDK overlay session: app id and session token.
package com.google.android.gms.internal.ads;

public final class nx0 {
    public nx0(String appId, String sessionToken) {
    }
}
