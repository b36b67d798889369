// Stand-in for the Google Mobile Ads InterstitialAd: every load succeeds, and
// show() reports the ad dismissed at once.
package k4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private t7.f_2 callback;

    /** load(context, adUnitId, request, callback): the ad arrives on the main thread. */
    public static void a(Context context, String adUnitId, y3.f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.D(new a_2()));
    }

    /** setFullScreenContentCallback. */
    public void b(t7.f_2 callback) {
        this.callback = callback;
    }

    /** show(activity). */
    public void c(Activity activity) {
        if (callback != null) {
            callback.p();
        }
    }
}
