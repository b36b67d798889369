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
 * One GET request: e() sets the url, g the timeout in milliseconds, g() adds a header, and b()
 * sends it on a worker thread and gives the future of its body parsed as a JSON object, which
 * completes on the main thread.
 */
public final class l_2 extends ServiceHost {
    public String url;
    public int g = 30000;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public l_2(FetchRegistry registry, Context context) {
        super(registry, context);
    }

    public final l_2 e(String url) {
        this.url = url;
        return this;
    }

    public final l_2 g(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public final ResultFuture b() {
        ResultTask task = new ResultTask(this, new l3_2(null, 1, null));
        MainThreadDispatcher dispatcher = new MainThreadDispatcher(this, task);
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
        connection.setConnectTimeout(g);
        connection.setReadTimeout(g);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try {
            int code = connection.getResponseCode();
            DataStream body = new DataStream(code >= 400 ? connection.getErrorStream() : connection.getInputStream());
            DataStream read = new DataStream(new java.io.ByteArrayInputStream(body.readAll()));
            body.close();
            return new HttpResult(code, new ResponseMeta(connection.getHeaderFields()), read);
        } finally {
            connection.disconnect();
        }
    }
}
