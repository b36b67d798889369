/*
 * Base class for requests. It keeps the registry and the context and offers two ways to end a
 * task.
 */
package app.fetch;

import android.content.Context;

import http.HttpResult;

/** The side of a request that its tasks report back to. */
public class ServiceHost {
    public final FetchRegistry registry;
    public final ContextRef contextRef;

    public ServiceHost(FetchRegistry registry, Context context) {
        this.registry = registry;
        this.contextRef = new ContextRef(context) {
        };
    }

    /** Hands a received response to the task, timestamped now. */
    public final void deliver(HttpResult result, BaseTask task) {
        // A success passes a null error and a Response holding the body, the current time in
        // milliseconds, the status, the headers and the raw result.
        task.onCompleted(null, new Response(result.body, System.currentTimeMillis(), result.code, result.meta, result));
    }

    /** Ends the task with the error and the given value. */
    public static void fail(ServiceHost host, BaseTask task, Exception exc, Object value) {
        task.complete(exc, value, null);
    }
}
