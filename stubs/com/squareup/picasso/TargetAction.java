// Stand-in for Picasso's TargetAction: a queued load for one target.
package com.squareup.picasso;

import android.graphics.Bitmap;

public final class TargetAction {
    public final Picasso loader;
    /**
     * Held strongly here; Picasso's actions keep their target through a weak reference.
     */
    public final Target target;
    public final Request request;
    public final String key;
    /** What the pending load is filed under: the target, or the view it fills. */
    Object tag;
    volatile boolean cancelled;

    public TargetAction(Picasso loader, Target target, Request request, String key) {
        this.loader = loader;
        this.target = target;
        this.request = request;
        this.key = key;
        this.tag = target;
    }

    void complete(Bitmap bitmap) {
        target.onBitmapLoaded(bitmap);
    }

    void error(Exception e) {
        target.onBitmapFailed(e);
    }
}
