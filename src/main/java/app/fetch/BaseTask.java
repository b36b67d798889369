/*
 * A future bound to a ServiceHost that, when created, registers itself in the registry's map for
 * the host's context. When a result arrives, onCompleted passes the value to the subclass's
 * handleResult. Any error goes to fail, including one thrown by handleResult, and fail reports
 * through ServiceHost.fail. A cancelled task ignores results, and cleanup closes whatever stream a
 * subclass stored.
 */
package app.fetch;

import android.content.Context;

import async.DataStream;
import future.BaseFuture;
import future.ResultCallback;
import http.HttpResult;

public abstract class BaseTask extends BaseFuture implements ResultCallback {
    public HttpResult result;
    public DataStream stream;
    public final ServiceHost owner;

    public final Runnable onCleanup = null;

    public BaseTask(ServiceHost owner) {
        this.owner = owner;
        FetchRegistry registry = owner.registry;
        Context context = (Context) owner.contextRef.get();

        // The host holds the context only weakly, so once it has been collected the task stays
        // unregistered.
        if (context == null) {
            return;
        }
        if (this.done || this.isCancelled()) {
            return;
        }

        // register this task under its context
        ContextMap map;
        // The lock ensures concurrent tasks for one context share a single map and put into it
        // one at a time.
        synchronized (registry) {
            map = (ContextMap) registry.contextMaps.get(context);
            if (map == null) {
                ContextMap newMap = new ContextMap();
                registry.contextMaps.put(context, newMap);
                map = newMap;
            }
            // Weak keys let the entry disappear once the task is otherwise unreachable, and a
            // repeated put of the same task only replaces its value.
            map.put(this, true);
        }
    }

    @Override
    public final void cleanup() {
        if (this.stream != null) {
            this.stream.close();
        }
        if (this.onCleanup != null) {
            this.onCleanup.run();
        }
    }

    @Override
    public final void onCompleted(Exception e, Object value) {
        if (isCancelled()) {
            return;
        }

        if (e == null) {
            try {
                handleResult(value);
                return;
            } catch (Exception err) {
                // An exception from handleResult is handled like a failed request and reaches fail
                // below.
                e = err;
            }
        }

        this.fail(e);
    }


    public abstract void handleResult(Object value);

    public final void fail(Exception exc) {
        ServiceHost.fail(this.owner, this, exc, null);
    }

}
