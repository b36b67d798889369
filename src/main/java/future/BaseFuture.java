/*
 * A one-shot completion point. complete records the error and value under the monitor, sets done
 * and takes the pending callbacks, which are then called outside the monitor after cleanup.
 * addCallback either queues a callback while pending or calls it at once with the stored outcome,
 * so a callback is not lost whichever side runs first. setCallback adapts a y8.d_2 into a
 * ResultCallback.
 */
package future;

import java.util.ArrayList;

/** Completes once, with an error or a value, and then tells its callbacks in the order added. */
public class BaseFuture implements ResultFuture {
    public boolean done;
    public boolean cancelled;
    public Exception exception;
    public Object value;
    public final ArrayList<ResultCallback> callbacks = new ArrayList<>();

    public boolean isCancelled() {
        return cancelled;
    }

    /** Runs once when the future completes, before the callbacks. */
    public void cleanup() {
    }

    /**
     * Stores the outcome, unless already done, and reports it to the callbacks and then to next
     * when given. Returns false when the future was already done.
     */
    public final boolean complete(Exception e, Object value, ResultCallback next) {
        ArrayList<ResultCallback> toCall;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            exception = e;
            this.value = value;
            // Copying and clearing inside the lock lets the callbacks run without holding the
            // monitor, and the emptied list means none is told twice.
            toCall = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        cleanup();
        for (ResultCallback callback : toCall) {
            callback.onCompleted(e, value);
        }
        if (next != null) {
            next.onCompleted(e, value);
        }
        return true;
    }

    /** Adds a callback; one added after completion is told at once. */
    public final void addCallback(ResultCallback callback) {
        synchronized (this) {
            if (!done) {
                callbacks.add(callback);
                return;
            }
        }
        // Reached only once done is set, and complete wrote exception and value before setting
        // done under the same monitor.
        callback.onCompleted(exception, value);
    }

    @Override
    public final ResultFuture setCallback(y8.d_2 callback) {
        // Adapts the y8.d_2 through its d method and returns this so calls can chain.
        addCallback(callback::d);
        return this;
    }
}
