/*
 * Multi-role callback: as an acknowledge listener it only logs result.b, and as a price listener
 * it saves the price string under "lifetime" in the private prefs.xml preferences. kind matters
 * only when prices load, where it picks how target yields a Context.
 */
package k6;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ads.PremiumSetupTask;
import ads.PricesListener;
import billing2.b_2;
import billing2.i_2;
import walking.workout.weightloss.MainActivity;

/**
 * Shared holder; kind picks the role. 17: acknowledge listener of BillingHandler. 18 (target
 * PremiumSetupTask) and 19 (target MainActivity): the lifetime price listener, which stores the
 * price as "lifetime" in prefs.xml. 20: SecondActivity's callback handed to the one-time offer.
 */
public final class d_2 implements b_2, PricesListener {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAcknowledged(i_2 result) {
        Log.d("purchased", "acknowledged " + result.b);
    }

    @Override
    public void onPricesLoaded(String prices) {
        // Kind 18 takes the Context from the PremiumSetupTask's activity; every other kind casts
        // target straight to MainActivity.
        Context context = kind == 18 ? ((PremiumSetupTask) target).activity : (MainActivity) target;
        SharedPreferences prefs = context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString("lifetime", prices).apply();
    }
}
