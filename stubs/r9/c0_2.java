// Stand-in for Picasso's RequestCreator (obfuscated r9.c0_2): builds one image request.
package r9;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public final class c0_2 {
    public final w_2 a;
    public final a0_2 b;
    /** Whether a placeholder is shown while loading. */
    public boolean c = true;
    /** The placeholder drawable. */
    public Drawable d;

    public c0_2(w_2 loader, Uri uri, int resourceId) {
        this.a = loader;
        this.b = new a0_2(uri, resourceId);
    }

    /** placeholder(drawable). */
    public c0_2 c(Drawable placeholder) {
        if (!c) {
            throw new IllegalStateException("Already explicitly declared as no placeholder.");
        }
        this.d = placeholder;
        return this;
    }

    /** createRequest: the request made at the given time. */
    public b0_2 a(long started) {
        return new b0_2(b.a, b.b, started);
    }

    /** into(view, callback): loads into the view; a request without an image only shows the placeholder. */
    public void b(ImageView view, LoadCallback callback) {
        h0_2.a();
        if (b.a == null && b.b == 0) {
            a.a(view);
            if (c) {
                view.setImageDrawable(d);
            }
            return;
        }
        b0_2 request = a(System.nanoTime());
        a.into(view, request, h0_2.b(request), c ? d : null, callback);
    }
}
