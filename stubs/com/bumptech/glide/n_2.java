// Stand-in for Glide's RequestBuilder (obfuscated com.bumptech.glide.n_2).
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import imagetarget.ImageTargetBase;

public class n_2 extends RequestBuilder {
    public n_2(b_2 glide, p_2 requestManager, Class<?> resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    /** apply(options). */
    public n_2 u(f3.e_2 options) {
        apply(options);
        return this;
    }

    /** load(model). */
    public n_2 z(Object model) {
        load(model);
        return this;
    }

    /** into(imageView). */
    public void x(ImageView view) {
        into(view);
    }

    /** into(target, request). */
    public void y(ImageTargetBase target, n_2 request) {
        request.into(target);
    }
}
