// Stand-in for the Google Mobile Ads SDK overlay show call; the overlay service is
// never there, so nothing runs it.
package com.google.android.gms.internal.ads;

public final class ox0 implements Runnable {
    public ox0(rx0 client, com.google.android.gms.tasks.TaskCompletionSource source, kx0 request, p7.c_2 listener, com.google.android.gms.tasks.TaskCompletionSource task, int kind) {
    }

    @Override
    public void run() {
    }
}
