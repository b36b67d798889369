/*
 * Counts down on the splash screen and acts once when time runs out. It ticks every second but
 * does nothing on each tick. Mode 0 opens SecondActivity and closes the splash. Other modes show a
 * permission dialog whose Ok button is handled by an i4.f_2 built with this timer.
 */
package ads;

import android.app.AlertDialog;
import android.os.CountDownTimer;

import walking.workout.weightloss.SplashScreen;

public final class SplashTimer extends CountDownTimer {
    public final int mode;
    public final SplashScreen screen;

    public SplashTimer(SplashScreen splashScreen, long time, int mode) {
        // time is the total length in milliseconds. The 1000 sets a one-second tick.
        super(time, 1000);
        this.mode = mode;
        this.screen = splashScreen;
    }

    @Override
    public final void onTick(long millisUntilFinished) { }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                try {
                    screen.startActivity(new android.content.Intent(screen, walking.workout.weightloss.SecondActivity.class));
                    // Finishing the splash means Back from SecondActivity does not return to it.
                    screen.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    new AlertDialog.Builder(screen)
                            .setCancelable(false)
                            .setMessage("Need Permission")
                            .setPositiveButton("Ok", new i4.f_2(3, this))
                            .create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
