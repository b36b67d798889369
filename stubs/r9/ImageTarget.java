// Stand-in for Picasso's Target (part of the r9 image loader stand-in): receives the loaded bitmap.
package r9;

import android.graphics.Bitmap;

public interface ImageTarget {
    /** The bitmap has loaded. */
    void a(Bitmap bitmap);

    /** The load failed. */
    void b(Exception error);
}
