// Stand-in for Picasso's LruCache: bitmaps by key, bounded by their byte size.
package com.squareup.picasso;

import android.graphics.Bitmap;

public final class LruCache extends android.util.LruCache<String, Bitmap> {
    public LruCache(int maxBytes) {
        super(Math.max(1, maxBytes));
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
