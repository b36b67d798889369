// Stand-in for the AndroidX ActivityOptionsCompat (obfuscated a0.h_2): a shared-element transition.
package a0;

import android.app.Activity;
import android.app.ActivityOptions;
import android.view.View;

public final class h_2 {
    public static ActivityOptions a(Activity activity, View sharedElement, String name) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, name);
    }
}
