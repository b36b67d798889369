package app.fetch;

import android.content.Context;

/** Entry to the fetch layer. */
public final class d_2 {
    /** A new request for the context. */
    public static l_2 a(Context context) {
        return new l_2(FetchRegistry.get(), context);
    }
}
