/*
 * Receives the ads SDK's initialization callback and only writes a debug log line under the tag
 * showads.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/** Told when the ads SDK has initialized; it only logs. */
public final class AdsInitListener implements MobileAds.InitListener {
    @Override
    public void onInitializationComplete() {
        Log.d("showads", "ads initialized");
    }
}
