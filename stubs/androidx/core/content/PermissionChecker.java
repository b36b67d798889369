// Stand-in for the AndroidX PermissionChecker.
package androidx.core.content;

import android.content.Context;

public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        // Skips the app-op check that PermissionChecker also makes, so an app op never denies
        // here.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
