/*
 * Reacts to the full-screen lifecycle of an interstitial and resumes whatever the ad interrupted.
 * In mode 0 the owner must be an r4_2, through which a SecondActivity is reached, and that
 * activity's currentFragment is put back on screen with a new back-stack record. In any other mode
 * the owner must be a PackActivity: its used ad is dropped and the exercise starts. A dismissed ad
 * and an ad that failed to show are handled the same way, so the user carries on in both cases.
 */
package ads;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import walking.workout.weightloss.SecondActivity;
import walking.workout.weightloss.pack_activity.PackActivity;

import y5.r4_2;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final Object owner;

    public FullScreenAdCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                r4_2 adHelper = (r4_2) owner;

                FragmentManager supportFragmentManager = ((SecondActivity) adHelper.I).getSupportFragmentManager();

                androidx.fragment.app.BackStackRecord backStackRecord =
                        new androidx.fragment.app.BackStackRecord(supportFragmentManager);

                backStackRecord.replace(((SecondActivity) adHelper.I).currentFragment);

                // Passing false makes this an ordinary commit that does not allow state loss, so
                // it must run before the activity saves its state.
                backStackRecord.commitInternal(false);
                break;
            default:
                Log.d("showads", "Ad dismissed fullscreen content.");
                PackActivity packActivity = (PackActivity) owner;
                // Interstitial ads are single-use, so the reference is cleared before the exercise
                // starts. This way the same ad is never offered again.
                packActivity.interstitialAd = null;

                // Call startExercise() only in the default case
                packActivity.startExercise();
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                r4_2 adHelper = (r4_2) owner;
                FragmentManager supportFragmentManager = ((SecondActivity) adHelper.I).getSupportFragmentManager();

                androidx.fragment.app.BackStackRecord backStackRecord =
                        new androidx.fragment.app.BackStackRecord(supportFragmentManager);

                backStackRecord.replace(((SecondActivity) adHelper.I).currentFragment);

                // Same restore as on dismissal, so a failed show does not leave the user without
                // content.
                backStackRecord.commitInternal(false);
                break;
            default:
                Log.e("showads", "Ad failed to show fullscreen content.");
                PackActivity packActivity = (PackActivity) owner;
                packActivity.interstitialAd = null;

                // Call startExercise() only in the default case
                packActivity.startExercise();
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        // A click only logs. The screen is restored only when the dismissal callback fires.
        switch (mode) {
            case 0:
                r4_2 adHelper = (r4_2) owner;
                Log.d(
                        "showads", "ads Dismiss selectedFragment: " +
                                ((SecondActivity) adHelper.I).currentFragment
                );
                break;
            default:
                Log.d("showads", "Ad was clicked.");
                break;
        }
    }
}
