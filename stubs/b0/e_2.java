// Stand-in for the AndroidX core ContextCompat helpers (obfuscated b0.e_2): permission checks.
package b0;

import android.content.Context;
import android.os.Process;

public final class e_2 {
    /** Shared lock object of the compat helpers. */
    public static final Object a = new Object();

    public static int a(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
