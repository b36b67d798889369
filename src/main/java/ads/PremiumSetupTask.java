/*
 * Runnable that does one of two jobs, chosen by which. With 0 it runs the web view's
 * handleSkip('back') script. Any other value starts four price queries on the activity's billing
 * helper. Each query reads its product id from preferences, falls back to a built-in default when
 * the key is absent, and gets its own callback.
 */
package ads;

import walking.workout.weightloss.MainActivity;

import y5.r4_2;

public final class PremiumSetupTask implements Runnable {
    public final int which;
    public final MainActivity activity;

    public PremiumSetupTask(MainActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.which) {
            case 0:
                try {
                    activity.webView.loadUrl("javascript:handleSkip('back')");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            default:
                // The intro six-month id is read from the _intro key written by
                // ConfigResponseHandler; PriceCallback 0 handles this sixmonthIntro answer and
                // PriceCallback 1 handles the 6month answer.
                activity.billingHelper.queryPrice(activity, "sixmonthIntro", activity.prefs.getString("six_month_premiumId_intro", "6month_premium_yearly_annual_india"), new PriceCallback(this, 0));
                activity.billingHelper.queryPrice(activity, "lifetime", activity.prefs.getString("lifeTime_premiumId", "lifetime_iap_ios4"), new k6.d_2(18, this));
                activity.billingHelper.queryPrice(activity, "monthly", activity.prefs.getString("monthly_premiumId", "monthly_premium_ios4"), new r4_2(22, this));
                activity.billingHelper.queryPrice(activity, "6month", activity.prefs.getString("six_month_premiumId", "6month_premium_ios4"), new PriceCallback(this, 1));
                return;
        }
    }
}
