// Stand-in for the Google Mobile Ads SDK service call: runs the call it wraps.
package com.google.android.gms.internal.ads;

public final class ux0 implements Runnable {
    private final Runnable call;

    public ux0(yx0 service, com.google.android.gms.tasks.TaskCompletionSource source, com.google.android.gms.tasks.TaskCompletionSource task, ox0 call) {
        this.call = call;
    }

    @Override
    public void run() {
        call.run();
    }
}
