// Stand-in for Picasso's LruCache (obfuscated r9.m_2): bitmaps by key, bounded by their byte size.
package r9;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class m_2 extends LruCache<String, Bitmap> {
    public m_2(int maxBytes) {
        super(Math.max(1, maxBytes));
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
