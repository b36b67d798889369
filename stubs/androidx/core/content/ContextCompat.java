// Stand-in for AndroidX core's ContextCompat: permission checks, the no-backup files dir and foreground
// service starts.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.io.File;

public final class ContextCompat {
    /** Shared lock object of the compat helpers. */
    public static final Object sLock = new Object();

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Unlike ContextCompat, which answers POST_NOTIFICATIONS below API 33 from whether
        // notifications are enabled, this asks the context for every permission.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
