// Stand-in for the Google Mobile Ads AdError.
package com.google.android.gms.internal.ads;

public class uv0 {
    public final int code;
    public final String message;

    public uv0(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
