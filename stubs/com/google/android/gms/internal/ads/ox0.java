// Stand-in for the Google Mobile Ads SDK overlay show call; the overlay service is
// never there, so nothing runs it.
package com.google.android.gms.internal.ads;

public final class ox0 implements Runnable {
    public ox0(rx0 client, d6.j_2 source, kx0 request, p7.c_2 listener, d6.j_2 task, int kind) {
    }

    @Override
    public void run() {
    }
}
