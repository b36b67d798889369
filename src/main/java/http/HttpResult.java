/*
 * Immutable value bundling the numeric status code, the ResponseMeta holding the header map, and
 * the DataStream the body is read from.
 */
package http;

import async.DataStream;
import meta.ResponseMeta;

/** A received response: status code, status line and headers, and the body. */
public final class HttpResult {
    public final int code;
    public final ResponseMeta meta;
    public final DataStream body;

    public HttpResult(int code, ResponseMeta meta, DataStream body) {
        this.code = code;
        this.meta = meta;
        this.body = body;
    }
}
