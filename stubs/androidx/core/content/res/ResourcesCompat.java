// Stand-in for the AndroidX core ResourcesCompat.getFont.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Typeface getFont(Context context, int id) {
        // Uses the API 26 platform call only, unlike AndroidX, which also loads fonts on older
        // devices.
        return context.getResources().getFont(id);
    }
}
