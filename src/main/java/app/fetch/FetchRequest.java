/*
 * Builds and runs one HTTP GET through HttpURLConnection. Settings are chained onto the request,
 * then asJsonObject queues send on the registry's worker pool and returns a task at once. The
 * worker hands either the thrown exception or the HttpResult to a MainThreadDispatcher, which
 * completes that task. send itself blocks and can also be called directly.
 */
package app.fetch;

import android.content.Context;

import com.google.android.gms.internal.measurement.l3_2;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import async.DataStream;
import future.ResultFuture;
import http.HttpResult;
import meta.ResponseMeta;

/**
 * One GET request: load() sets the url, timeout the timeout in milliseconds, setHeader() adds a
 * header, and asJsonObject() sends it on a worker thread and gives the future of its body parsed
 * as a JSON object, which completes on the main thread.
 */
public final class FetchRequest extends ServiceHost {
    public String url;
    /**
     * Thirty seconds, used as both the connect timeout and the read timeout.
     */
    public int timeout = 30000;
    /**
     * Insertion order is kept, and a repeated name replaces the earlier value.
     */
    public final Map<String, String> headers = new LinkedHashMap<>();

    public FetchRequest(FetchRegistry registry, Context context) {
        super(registry, context);
    }

    public final FetchRequest load(String url) {
        this.url = url;
        return this;
    }

    public final FetchRequest setHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public final ResultFuture asJsonObject() {
        ResultTask task = new ResultTask(this, new l3_2(null, 1, null));
        MainThreadDispatcher dispatcher = new MainThreadDispatcher(this, task);
        // Exactly one of the exception or the result reaches the dispatcher, and the other
        // argument is null.
        registry.workers.execute(() -> {
            HttpResult result;
            try {
                result = send();
            } catch (Exception e) {
                dispatcher.onCompleted(e, null);
                return;
            }
            dispatcher.onCompleted(null, result);
        });
        return task;
    }

    /** Sends the request and reads the whole body; an error status still gives its body. */
    public final HttpResult send() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try {
            int code = connection.getResponseCode();
            DataStream body = new DataStream(code >= 400 ? connection.getErrorStream() : connection.getInputStream());
            // The body is read in full and wrapped again in memory, so it stays readable after the
            // connection is disconnected below.
            DataStream read = new DataStream(new java.io.ByteArrayInputStream(body.readAll()));
            body.close();
            return new HttpResult(code, new ResponseMeta(connection.getHeaderFields()), read);
        } finally {
            connection.disconnect();
        }
    }
}
