// Stand-in for the Google Mobile Ads SDK future callback: e on success, E on failure.
package com.google.android.gms.internal.ads;

public interface i31 {
    void e(Object result);

    void E(Throwable throwable);
}
