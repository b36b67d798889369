// Stand-in for the AndroidX PermissionChecker.
package b0;

import android.content.Context;

public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return e_2.a(context, permission);
    }
}
