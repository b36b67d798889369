// Stand-in for an AndroidX ActivityCompat API outline (obfuscated a0.c_2): shouldShowRequestPermissionRationale.
package a0;

import android.app.Activity;

public final class c_2 {
    public static boolean b(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
