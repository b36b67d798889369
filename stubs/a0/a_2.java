// Stand-in for an AndroidX ActivityCompat API outline (obfuscated a0.a_2): shouldShowRequestPermissionRationale.
package a0;

import android.app.Activity;

public final class a_2 {
    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
