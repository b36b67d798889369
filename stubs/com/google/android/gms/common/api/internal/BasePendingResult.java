// Stand-in for the Play services BasePendingResult: a call's result, waited for or told to a listener.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import a5.j_2;
import a5.l_2;

public abstract class BasePendingResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private l_2 result;
    private j_2 callback;

    /** Ends the call with result and tells the callback, if one is set. */
    public final void setResult(l_2 result) {
        j_2 listener;
        synchronized (this) {
            this.result = result;
            listener = callback;
        }
        done.countDown();
        if (listener != null) {
            listener.a(result.getStatus());
        }
    }

    /** Sets the callback; told at once when the call has already ended. */
    public final void setCallback(j_2 callback) {
        l_2 ended;
        synchronized (this) {
            this.callback = callback;
            ended = result;
        }
        if (ended != null) {
            callback.a(ended.getStatus());
        }
    }

    /** Waits up to time for the result; null when the call has not ended by then. */
    public final l_2 a(long time, TimeUnit unit) {
        try {
            done.await(time, unit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            return result;
        }
    }
}
