/*
 * Stores the result of an interstitial ad load on the activity that asked for it, so that activity
 * can later show the ad or skip it. The mode given at construction picks the host type: 0 means
 * SecondActivity and any other value means PackActivity. onAdLoaded passes the ad through storeAd,
 * and onAdFailedToLoad clears the same field, so the host's interstitialAd always reflects the
 * latest load attempt.
 */
package ads;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import walking.workout.weightloss.SecondActivity;
import walking.workout.weightloss.pack_activity.PackActivity;

/**
 * Interstitial ad load callback; mode 0 stores the ad in a SecondActivity, any other mode in a PackActivity.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    /**
     * Every callback uses this value to choose the cast, so the host passed in must be a
     * SecondActivity when it is 0 and a PackActivity otherwise.
     */
    public final int mode;
    public final AppCompatActivity host;

    public AdLoadListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.host = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (mode) {
            case 0:
                storeAd(interstitialAd);
                break;
            default:
                storeAd(interstitialAd);
                break;
        }
    }

    public final void storeAd(InterstitialAd ad) {
        switch (mode) {
            case 0:
                ((SecondActivity) host).interstitialAd = ad;
                Log.i("showads", "onAdLoaded");
                break;
            default:
                ((PackActivity) host).interstitialAd = ad;
                Log.i("showads", "onAdLoaded");
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0:
                Log.d("showads", loadAdError.toString());
                ((SecondActivity) host).interstitialAd = null;
                break;
            default:
                Log.d("showads", loadAdError.toString());
                ((PackActivity) host).interstitialAd = null;
                break;
        }
    }
}
