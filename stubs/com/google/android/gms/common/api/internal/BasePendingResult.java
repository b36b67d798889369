// Stand-in for the Play services BasePendingResult: a call's result, waited for or told to a listener.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BasePendingResult extends PendingResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private Result result;
    private StatusListener callback;

    /** Ends the call with result and tells the callback, if one is set. */
    public final void setResult(Result result) {
        StatusListener listener;
        synchronized (this) {
            // A second result overwrites; the real class throws.
            this.result = result;
            listener = callback;
        }
        done.countDown();
        if (listener != null) {
            listener.onComplete(result.getStatus());
        }
    }

    /** Sets the callback; told at once when the call has already ended. */
    @Override
    public final void addStatusListener(StatusListener callback) {
        Result ended;
        synchronized (this) {
            this.callback = callback;
            ended = result;
        }
        if (ended != null) {
            callback.onComplete(ended.getStatus());
        }
    }

    /** Waits up to time for the result; null when the call has not ended by then. */
    @Override
    public final Result await(long time, TimeUnit unit) {
        try {
            done.await(time, unit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            // Null on timeout, where the real await gives a timeout status.
            return result;
        }
    }
}
