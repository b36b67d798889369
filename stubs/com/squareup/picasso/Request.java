// Stand-in for Picasso's Request: one image request.
package com.squareup.picasso;

import android.net.Uri;

/**
 * Holds only the source and start time, with none of Picasso's resize or transformation options.
 */
public final class Request {
    public final Uri uri;
    public final int resourceId;
    public final long started;

    public Request(Uri uri, int resourceId, long started) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.started = started;
    }

    /** Stand-in for Picasso's Request.Builder: the source of a request. */
    public static final class Builder {
        /** The image URI, or null. */
        public final Uri uri;
        /** The drawable resource id, or 0. */
        public final int resourceId;

        public Builder(Uri uri, int resourceId) {
            this.uri = uri;
            this.resourceId = resourceId;
        }
    }
}
