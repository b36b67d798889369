// Stand-in for Glide's RequestManagerRetriever: gives the request manager of a context.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class RequestManagerRetriever {
    private final b_2 glide;

    RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    /** get(context). */
    public p_2 b(Context context) {
        return new p_2(glide, context);
    }

    /** get(activity). */
    public p_2 c(Activity activity) {
        return new p_2(glide, activity);
    }
}
