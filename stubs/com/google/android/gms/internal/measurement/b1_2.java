// Stand-in for the measurement event listener proxy: hands events to the app's listener.
package com.google.android.gms.internal.measurement;

public class b1_2 {
    public final l7.b_2 listener;

    public b1_2(l7.b_2 listener) {
        this.listener = listener;
    }
}
