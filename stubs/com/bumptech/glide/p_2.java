// Stand-in for Glide's RequestManager (obfuscated com.bumptech.glide.p_2).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public class p_2 extends RequestManager {
    /** The options of a Bitmap request. */
    public static final f3.e_2 R = new f3.e_2().decode(Bitmap.class);

    public final b_2 b;
    public final Context I;

    public p_2(b_2 glide, Context context) {
        super(glide, context);
        b = glide;
        I = context;
    }
}
