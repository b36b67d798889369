/*
 * Serves two roles. As a prices listener, it splits a billing price string on c;c and stores the
 * monthly price and period when which is 0, or the six-month price, period and optional trial
 * otherwise. As an activity result callback, it records that the notification permission was
 * asked. The six-month path matches PriceCallback's but posts nothing to the web view afterward.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultCallback;

import walking.workout.weightloss.MainActivity;

public final class PurchaseCallback implements PricesListener, ActivityResultCallback {
    public final int which;
    public final MainActivity activity;

    public PurchaseCallback(MainActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onPricesLoaded(String prices) {
        switch (this.which) {
            case 0:
                // This split sits outside any try, so a null prices here throws out of
                // onPricesLoaded, whereas in the default branch the outer try catches it.
                String[] parts = prices.split("c;c");

                try {
                    if (parts[0] != null) {
                        activity.prefs.edit().putString("monthly", parts[0]).apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // With a single field, parts[1] throws and is caught: monthly is saved and
                    // monthly_period keeps its old value.
                    if (parts[1] != null) {
                        activity.prefs.edit().putString("monthly_period", parts[1]).apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            default:
                try {
                    String[] sixMonthParts = prices.split("c;c");

                    try {
                        if (sixMonthParts[0] != null) {
                            activity.prefs.edit().putString("6month", sixMonthParts[0]).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (sixMonthParts[1] != null) {
                            activity.prefs.edit().putString("6month_period", sixMonthParts[1]).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // The trial part is optional: two parts store price and period only, and
                        // three also store the trial.
                        if (sixMonthParts.length > 2 && sixMonthParts[2] != null) {
                            activity.prefs.edit().putString("6month_trial", sixMonthParts[2]).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
        }
    }

    @Override
    public final void onActivityResult(Object o) {
        // The result is cast to Boolean, and the flag below is written whether the permission was
        // granted or denied.
        Boolean granted = (Boolean) o;

        try {
            // The flag is written to the private prefs.xml file opened here, not through
            // activity.prefs.
            SharedPreferences prefs = activity.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
            prefs.edit().putBoolean("NotifyPermissionAsked", true).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null result throws NullPointerException here, after the flag has already been saved.
        granted.booleanValue();
    }
}
