// Stand-in for the AndroidX ActivityResultContracts; kind 0 is RequestPermission.
package androidx.activity.result.contract;

import android.content.pm.PackageManager;

public class ActivityResultContracts {
    public final int kind;

    public ActivityResultContracts(int kind) {
        this.kind = kind;
    }

    /** The result of a permission request: whether it was granted. */
    public Object parse(int[] grantResults) {
        return grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
