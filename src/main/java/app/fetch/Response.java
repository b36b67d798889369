/*
 * Holds the body stream and timestamp of a response; the code, metadata and result arguments are
 * not kept.
 */
package app.fetch;

import async.DataStream;
import http.HttpResult;
import meta.ResponseMeta;

public final class Response {
    public final DataStream stream;
    public final long timestamp;

    public Response(DataStream stream, long timestamp, int code, ResponseMeta meta, HttpResult result) {
        this.timestamp = timestamp;
        this.stream = stream;
    }
}
