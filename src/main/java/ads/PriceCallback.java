/*
 * Receives the price string from a billing query started by PremiumSetupTask and splits it into
 * preference entries, with which choosing the format. Mode 0 expects a month price and an intro
 * price separated by a colon. Any other mode expects price, period and an optional trial separated
 * by the literal text c;c, then posts the parts to the web view.
 */
package ads;

import walking.workout.weightloss.MainActivity;

public final class PriceCallback implements PricesListener {
    public final int which;
    public final PremiumSetupTask owner;

    public PriceCallback(PremiumSetupTask owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onPricesLoaded(String prices) {

        switch (this.which) {
            case 0:
                try {
                    // For "A:B", parts is ["A","B"]. With no colon, parts has one element, so
                    // actualmonthprice is saved and parts[1] then throws, leaving actualIntroprice
                    // unchanged.
                    String[] parts = prices.split(":");
                    if (parts[0] != null) {
                        owner.activity.prefs.edit().putString("actualmonthprice", parts[0]).apply();
                    }
                    if (parts[1] != null) {
                        owner.activity.prefs.edit().putString("actualIntroprice", parts[1]).apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    // c;c holds no regex metacharacters, so the split matches it literally: "A c;c
                    // B c;c C" gives three parts. String.split never yields null elements, so only
                    // the array length decides what is stored.
                    String[] sixMonthParts = prices.split("c;c");

                    try {
                        if (sixMonthParts[0] != null) {
                            owner.activity.prefs.edit().putString("6month", sixMonthParts[0]).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (sixMonthParts[1] != null) {
                            owner.activity.prefs.edit().putString("6month_period", sixMonthParts[1]).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // The length check makes a missing trial skip quietly instead of throwing.
                        if (sixMonthParts.length > 2 && sixMonthParts[2] != null) {
                            owner.activity.prefs.edit().putString("6month_trial", sixMonthParts[2]).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MainActivity activity = owner.activity;
                    // The parts are handed on through webView.post, so the follow-up runs on the
                    // UI thread after the preferences above have been written.
                    activity.webView.post(new r9.h_2(this, 11, sixMonthParts));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
