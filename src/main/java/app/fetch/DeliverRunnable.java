/*
 * Runnable posted to the main thread to pass a result to ServiceHost.deliver. run casts callback
 * to MainThreadDispatcher to reach the client and the task, so callback must be one.
 */
package app.fetch;

import future.ResultCallback;
import http.HttpResult;

public final class DeliverRunnable implements Runnable {
    public final ResultCallback callback;
    public final Object value;

    public DeliverRunnable(ResultCallback callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        MainThreadDispatcher dispatcher = (MainThreadDispatcher) this.callback;
        dispatcher.client.deliver((HttpResult) this.value, dispatcher.task);
    }
}
