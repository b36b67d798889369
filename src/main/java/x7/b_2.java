/*
 * Thin helper: l saves a string under a key in the SharedPreferences held in b, and t asks the
 * given view to redraw.
 */
package x7;

import android.content.Context;
import android.view.View;

/** The app-data helper: b holds its preferences, l stores fetched data under a key, t redraws the view showing it. */
public class b_2 {
    public Object b;

    public void l(String data, String key) {
        ((android.content.SharedPreferences) b).edit().putString(key, data).apply();
    }

    public void t(Context context, View view, String key) {
        view.invalidate();
    }
}
