// Stand-in for the AndroidX core ContextCompat.checkSelfPermission.
package contexthelpers;

import android.content.Context;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return b0.e_2.a(context, permission);
    }
}
