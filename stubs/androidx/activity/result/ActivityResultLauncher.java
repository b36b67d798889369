// Stand-in for the AndroidX ActivityResultLauncher.
package androidx.activity.result;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;

public class ActivityResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final ActivityResultContracts contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContracts contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /** Asks for the permission; the answer reaches the callback. */
    public void launch(Object input) {
        String permission = (String) input;
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            // When the permission is already granted, this calls the callback at once. In AndroidX
            // the registry posts that result to the main thread.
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
