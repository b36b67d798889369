/*
 * Receives the outcome of a fetch. An error completes the task at once on the calling thread. A
 * result is delivered through client.deliver on the main thread, and a DeliverRunnable is posted
 * first when the call arrives on another thread.
 */
package app.fetch;

import android.os.Looper;

import async.EventLoop;
import future.ResultCallback;
import http.HttpResult;

public final class MainThreadDispatcher implements ResultCallback {
    public final ServiceHost client;
    public final BaseTask task;

    public MainThreadDispatcher(ServiceHost client, ResultTask task) {
        this.client = client;
        this.task = task;
    }

    @Override
    public final void onCompleted(Exception exc, Object value) {
        HttpResult data = (HttpResult) value;
        if (exc != null) {
            task.complete(exc, null, null);
            return;
        }

        // Compares the main Looper's thread with the current thread to decide whether delivery can
        // run inline.
        boolean executeOnMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();

        // hand the result over to the main thread
        if (!executeOnMainThread) {
            EventLoop.post(FetchRegistry.mainHandler, new DeliverRunnable(this, data));
            return;
        }

        client.deliver(data, task);
    }
}
