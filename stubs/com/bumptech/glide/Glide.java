// Stand-in for Glide's entry point.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static Glide instance;

    /** The request manager retriever of the one Glide instance. */
    public static synchronized RequestManagerRetriever getRetriever(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        // New retriever per call; Glide keeps one.
        return new RequestManagerRetriever(instance);
    }
}
