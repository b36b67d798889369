package ads;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import walking.workout.weightloss.SecondActivity;
import walking.workout.weightloss.pack_activity.PackActivity;

/**
 * Interstitial ad load callback; mode 0 stores the ad in a SecondActivity, any other mode in a PackActivity.
 */
public final class AdLoadListener extends k4.b_2 {
    public final int mode;
    public final AppCompatActivity host;

    public AdLoadListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.host = activity;
    }

    @Override
    public final void D(Object interstitialAd) {
        switch (mode) {
            case 0:
                storeAd((k4.a_2) interstitialAd);
                break;
            default:
                storeAd((k4.a_2) interstitialAd);
                break;
        }
    }

    public final void storeAd(k4.a_2 ad) {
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
    public final void C(y3.l_2 loadAdError) {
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
