package y5;

import android.util.Log;

import com.google.android.material.navigation.NavigationBarView;

import ads.PremiumSetupTask;
import ads.PricesListener;
import ads.PurchaseCallback;
import ads.SplashFetchTask;

import app.parcel.codec.SignInCallbacks;

/**
 * Shared holder; kind picks the role and I is its target. 16 (target SignInCallbacks): the read
 * callback queued on a parser. 22 (target PremiumSetupTask): the monthly price listener, which
 * stores "monthly" and "monthly_period" through PurchaseCallback 0. 23 (target SecondActivity): the
 * bottom bar's item listener; the tab switch itself runs in SignInCallbacks.q. 24 (target
 * SignInCallbacks, splash role): the flash image callback, which shows the flash dialog once its
 * image is in.
 */
public final class r4_2 implements PricesListener, NavigationBarView.OnItemSelectedListener, com.squareup.picasso.Callback {
    public final int kind;
    public final Object I;

    public r4_2(int kind, Object target) {
        this.kind = kind;
        this.I = target;
    }

    @Override
    public void onPricesLoaded(String prices) {
        new PurchaseCallback(((PremiumSetupTask) I).activity, 0).onPricesLoaded(prices);
    }

    @Override
    public void onSuccess() {
        SplashFetchTask task = (SplashFetchTask) ((SignInCallbacks) I).target;
        // A load that finishes while the activity is paused shows no dialog.
        if (!task.activity.paused) {
            task.activity.progressDialog.show();
        }
    }

    @Override
    public void onError(Exception error) {
        // Failure is only logged under the tag "splash_url"; no dialog appears.
        Log.e("splash_url", "flash image failed: " + error);
    }
}
