/*
 * Immutable wrapper around a header map in which each name maps to its list of values, as
 * HttpResult carries it.
 */
package meta;

import java.util.List;
import java.util.Map;

/** The headers of a response. */
public final class ResponseMeta {
    public final Map<String, List<String>> headers;

    public ResponseMeta(Map<String, List<String>> headers) {
        this.headers = headers;
    }
}
