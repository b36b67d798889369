// Stand-in for Picasso's Request (obfuscated r9.b0_2): one image request.
package r9;

import android.net.Uri;

public final class b0_2 {
    public final Uri uri;
    public final int resourceId;
    public final long started;

    public b0_2(Uri uri, int resourceId, long started) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.started = started;
    }
}
