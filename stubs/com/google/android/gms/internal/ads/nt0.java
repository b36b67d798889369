// Stand-in for a Google Mobile Ads SDK trace recorder: a adds an event, i ends the trace.
package com.google.android.gms.internal.ads;

public class nt0 {
    public void a(kt0 event) {
    }

    public void i() {
    }
}
