// Stand-in for Glide's RequestManager: the Glide instance and context requests start from.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    /** The options of a Bitmap request. */
    public static final RequestOptions DECODE_TYPE_BITMAP = new RequestOptions().decode(Bitmap.class);

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
