// Stand-in for Glide's RequestManagerRetriever: gives the request manager of a context.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Context context) {
        // New manager per call, not tied to a lifecycle as in Glide.
        return new RequestManager(glide, context);
    }

    public RequestManager get(Activity activity) {
        return new RequestManager(glide, activity);
    }
}
