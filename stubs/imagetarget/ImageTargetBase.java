// Stand-in for Glide's CustomTarget: receives the result of an image load.
package imagetarget;

import android.graphics.drawable.Drawable;

public abstract class ImageTargetBase {
    /**
     * Takes no Transition argument, unlike Glide's onResourceReady.
     */
    public abstract void onResourceReady(Object resource);

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public abstract void onLoadCleared(Drawable placeholder);
}
