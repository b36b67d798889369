// Stand-in for an AndroidX ActivityCompat API outline (obfuscated a0.d_2): shouldShowRequestPermissionRationale.
package a0;

import android.app.Activity;

public final class d_2 {
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
