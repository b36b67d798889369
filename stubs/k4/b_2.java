// Stand-in for the Google Mobile Ads InterstitialAdLoadCallback.
package k4;

public abstract class b_2 {
    /** onAdLoaded, with the loaded interstitial. */
    public void D(Object interstitialAd) {
    }

    /** onAdFailedToLoad. */
    public void C(y3.l_2 loadAdError) {
    }
}
