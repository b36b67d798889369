// Stand-in for Glide's RequestOptions.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class RequestOptions {
    /** The shared circle-crop options, once built. */
    public static RequestOptions circleCropOptions;

    public boolean isLocked;
    public boolean isAutoCloneEnabled;
    public Class<?> decodeClass;
    public CircleCrop transformation;

    public RequestOptions decode(Class<?> resourceClass) {
        // Ignores isLocked and isAutoCloneEnabled, which Glide checks.
        decodeClass = resourceClass;
        return this;
    }

    public RequestOptions transform(CircleCrop transformation) {
        this.transformation = transformation;
        return this;
    }
}
