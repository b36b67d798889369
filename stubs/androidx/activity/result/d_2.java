// Stand-in for the AndroidX ActivityResultLauncher (obfuscated androidx.activity.result.d_2).
package androidx.activity.result;

import android.app.Activity;
import android.content.pm.PackageManager;

public class d_2 {
    public final Activity activity;
    public final int requestCode;
    public final d.c_2 contract;
    public final ActivityResultCallback callback;

    public d_2(Activity activity, int requestCode, d.c_2 contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /** launch: asks for the permission; the answer reaches the callback. */
    public void n(Object input) {
        String permission = (String) input;
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onActivityResult(Boolean.TRUE);
        } else {
            activity.requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /** Hands the permission answer to the callback. */
    public void deliver(String[] permissions, int[] grantResults) {
        callback.onActivityResult(contract.parse(grantResults));
    }
}
