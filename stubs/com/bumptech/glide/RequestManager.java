// Stand-in for Glide's RequestManager, under its plain name: the Glide instance and context requests start from.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final b_2 glide;
    public final Context context;

    public RequestManager(b_2 glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
