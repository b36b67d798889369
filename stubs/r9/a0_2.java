// Stand-in for Picasso's Request.Builder (obfuscated r9.a0_2): the source of a request.
package r9;

import android.net.Uri;

public final class a0_2 {
    /** The image URI, or null. */
    public final Uri a;
    /** The drawable resource id, or 0. */
    public final int b;

    public a0_2(Uri uri, int resourceId) {
        this.a = uri;
        this.b = resourceId;
    }
}
