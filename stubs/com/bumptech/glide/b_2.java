// Stand-in for Glide's entry point (obfuscated com.bumptech.glide.b_2).
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private static b_2 instance;

    /** get(context): the request manager retriever of the one Glide instance. */
    public static synchronized RequestManagerRetriever b(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return new RequestManagerRetriever(instance);
    }
}
