// Stand-in for Picasso's RequestCreator: builds one image request.
package com.squareup.picasso;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public final class RequestCreator {
    public final Picasso picasso;
    public final Request.Builder data;
    /** Whether a placeholder is shown while loading. */
    public boolean setPlaceholder = true;
    /** The placeholder drawable. */
    public Drawable placeholderDrawable;

    public RequestCreator(Picasso loader, Uri uri, int resourceId) {
        this.picasso = loader;
        this.data = new Request.Builder(uri, resourceId);
    }

    /**
     * Lacks Picasso's check that a placeholder resource id was not already set.
     */
    public RequestCreator placeholder(Drawable placeholder) {
        if (!setPlaceholder) {
            throw new IllegalStateException("Already explicitly declared as no placeholder.");
        }
        this.placeholderDrawable = placeholder;
        return this;
    }

    /** The request made at the given time. */
    public Request createRequest(long started) {
        return new Request(data.uri, data.resourceId, started);
    }

    /** Loads into the view; a request without an image only shows the placeholder. */
    public void into(ImageView view, Callback callback) {
        Utils.checkMain();
        if (data.uri == null && data.resourceId == 0) {
            picasso.cancelExistingRequest(view);
            if (setPlaceholder) {
                view.setImageDrawable(placeholderDrawable);
            }
            return;
        }
        Request request = createRequest(System.nanoTime());
        // Unlike in Picasso, no resize, transformation or memory-policy options reach the load.
        picasso.into(view, request, Utils.createKey(request), setPlaceholder ? placeholderDrawable : null, callback);
    }
}
