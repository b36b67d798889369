// Stand-in for the Google Mobile Ads FullScreenContentCallback.
package t7;

import com.google.android.gms.internal.ads.uv0;

public abstract class f_2 {
    /** onAdDismissedFullScreenContent. */
    public void p() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void q(uv0 adError) {
    }

    /** onAdClicked. */
    public void o() {
    }
}
