// Stand-in for a Google Mobile Ads SDK trace event: C notes a message, d a failure, S the outcome.
package com.google.android.gms.internal.ads;

public class kt0 {
    public void C(String message) {
    }

    public void d(Throwable failure) {
    }

    public void S(boolean success) {
    }
}
