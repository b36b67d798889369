// Stand-in for OkHttp's HttpUrl.
package sa;

public final class t_2 {
    public final String url;

    /**
     * Keeps the string unchecked; OkHttp makes an HttpUrl only by parsing, which rejects a
     * malformed URL.
     */
    public t_2(String url) {
        this.url = url;
    }
}
