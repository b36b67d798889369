/*
 * A single click handler serves two buttons on the pack screen, chosen by action. Action 0 starts
 * the workout, first asking for activity-recognition permission where needed, and any other value
 * opens the device's music app.
 */
package exercise;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import walking.workout.weightloss.pack_activity.PackActivity;

public final class PackButtonListener implements View.OnClickListener {
    public final int action;
    public final PackActivity activity;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PackActivity activity = this.activity;

        switch (action) {
            case 0:
                // The runtime permission exists only from API 29, so older devices start straight
                // away; request code 332 identifies the permission result.
                if (Build.VERSION.SDK_INT >= 29 && ContextCompat.checkSelfPermission(activity, "android.permission.ACTIVITY_RECOGNITION") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACTIVITY_RECOGNITION"}, 332);
                } else {
                    // Reached on older API levels, or once the permission is granted.
                    activity.showAdThenStart();
                }

                return;

            default:
                try {
                    // The selector intent opens the default music app; a failure, such as having
                    // no matching app, is logged instead of crashing.
                    activity.startActivity(Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC"));
                } catch (Exception e) {
                    Log.d("onclickerror", "music button " + e.getMessage());
                    e.printStackTrace();
                }
        }
    }

    public PackButtonListener(PackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
