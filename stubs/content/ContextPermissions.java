// Stand-in for the AndroidX ContextCompat.checkSelfPermission.
package content;

import android.content.Context;

public final class ContextPermissions {
    public static int checkSelfPermission(Context context, String permission) {
        return b0.e_2.a(context, permission);
    }
}
