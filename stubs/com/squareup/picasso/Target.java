// Stand-in for Picasso's Target: receives the loaded bitmap.
package com.squareup.picasso;

import android.graphics.Bitmap;

/**
 * Drops Picasso's LoadedFrom and error-drawable arguments and its onPrepareLoad method.
 */
public interface Target {
    /** The bitmap has loaded. */
    void onBitmapLoaded(Bitmap bitmap);

    /** The load failed. */
    void onBitmapFailed(Exception error);
}
