// Stand-in for AndroidX core's ContextCompat (obfuscated b0.a_2).
package b0;

import android.content.Context;

import java.io.File;

public class a_2 {
    /** getNoBackupFilesDir. */
    public static File c(Context context) {
        return context.getNoBackupFilesDir();
    }
}
