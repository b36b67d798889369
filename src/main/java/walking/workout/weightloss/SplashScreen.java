/*
 * Shows a full-screen splash with the app name set in a bundled font, then starts a 2000 ms
 * SplashTimer through SplashTimerHandle. It also sets changeLogShown in the package-named
 * preferences. A permission result with request code 224 starts either the original handle timer
 * or a new 800 ms timer in mode 1, depending on whether every required permission is now held.
 */
package walking.workout.weightloss;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import ads.SplashTimer;

import jump.rope.workout.counter.R;

import r9.SplashTimerHandle;

public class SplashScreen extends Activity {

    /**
     * The permissions hasPermissions checks against, both at start and in the result callback.
     */
    public final String[] requiredPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    public SplashTimerHandle splashTimer;

    @SuppressLint("WrongThread")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView, as in MainActivity.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash);
        try {
            TextView appName = findViewById(R.id.textView3);
            ImageView icon = findViewById(R.id.imageView4);

            // If the font asset cannot be loaded, the exception is caught and the label keeps its
            // layout typeface and visibility.
            Typeface myfont = Typeface.createFromAsset(getApplicationContext().getAssets(), "Roboto-Regular.ttf");
            appName.setTypeface(myfont);
            appName.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mode 0 and 2000 ms here, while startDelayedTimer uses mode 1 and 800 ms.
        SplashTimer timer = new SplashTimer(this, 2000, 0);
        splashTimer = new SplashTimerHandle(this, timer);

        hasPermissions(SplashScreen.this, requiredPermissions);
        splashTimer.start();


        try {

            // Written to the package-named preferences file, not prefs.xml.
            getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putBoolean("changeLogShown", true).apply();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false at the first permission not granted, and true when context or the array is
     * null. If a check throws, it also returns true. With storage granted and camera denied, the
     * loop stops at camera and returns false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            try {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public final void startDelayedTimer() {
        try {
            SplashTimer timer = new SplashTimer(this, 800, 1);
            timer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            // Both branches act alike, so the outcome depends only on whether all required
            // permissions are now held, not on the first grant result.
            case 224:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (!hasPermissions(SplashScreen.this, requiredPermissions)) {
                            startDelayedTimer();
                        } else {
                            splashTimer.start();
                        }
                    } else {
                        if (!hasPermissions(SplashScreen.this, requiredPermissions)) {
                            startDelayedTimer();
                        } else {
                            splashTimer.start();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;

        }
    }

}
