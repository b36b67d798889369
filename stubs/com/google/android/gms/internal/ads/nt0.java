// Stand-in for a Google Mobile Ads SDK trace recorder (obfuscated nt0): a adds an event, i ends the trace.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class nt0 {
    public final List<kt0> events = new ArrayList<>();

    public void a(kt0 event) {
        events.add(event);
    }

    public void i() {
    }
}
