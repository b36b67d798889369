// Stand-in for the AndroidX core ResourcesCompat.getFont.
package resourcehelpers;

import android.content.Context;
import android.graphics.Typeface;

public final class FontResolver {
    private FontResolver() {
    }

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
