// Stand-in for the AndroidX ActivityResultContracts (obfuscated d.c_2); kind 0 is RequestPermission.
package d;

import android.content.pm.PackageManager;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    /** The result of a permission request: whether it was granted. */
    public Object parse(int[] grantResults) {
        return grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
