/*
 * Static entry point that binds each new request to the context and the shared registry.
 */
package app.fetch;

import android.content.Context;

/** Entry to the fetch layer. */
public final class Fetch {
    /** A new request for the context. */
    public static FetchRequest with(Context context) {
        return new FetchRequest(FetchRegistry.get(), context);
    }
}
