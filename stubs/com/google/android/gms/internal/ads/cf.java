// Stand-in for OkHttp's HttpUrl.Builder: d parses a URL (1 on success), a builds it.
package com.google.android.gms.internal.ads;

public final class cf {
    private String url;

    public int d(Object base, String input) {
        if (!input.startsWith("http://") && !input.startsWith("https://")) {
            return 2;
        }
        url = input;
        return 1;
    }

    public sa.t_2 a() {
        return new sa.t_2(url);
    }
}
