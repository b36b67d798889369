// Stand-in for Picasso's TargetAction (obfuscated r9.g0_2): a queued load for one target.
package r9;

import android.graphics.Bitmap;

public final class g0_2 {
    public final w_2 loader;
    public final ImageTarget target;
    public final b0_2 request;
    public final String key;
    /** What the pending load is filed under: the target, or the view it fills. */
    Object tag;
    volatile boolean cancelled;

    public g0_2(w_2 loader, ImageTarget target, b0_2 request, String key) {
        this.loader = loader;
        this.target = target;
        this.request = request;
        this.key = key;
        this.tag = target;
    }

    void complete(Bitmap bitmap) {
        target.a(bitmap);
    }

    void error(Exception e) {
        target.b(e);
    }
}
