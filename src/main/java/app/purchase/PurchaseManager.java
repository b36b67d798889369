/*
 * Routes a URL from the premium page either to a purchase or to a plan change, using the stored
 * product ids and the BillingHandler.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import billing2.BillingHandler;

/**
 * Handles the premium page's vendor links: a buy link names its product (lifetime, 6month or
 * monthly) and starts that purchase with the product id from remote config; a changePref link
 * stores the chosen plan, which the change page gets back as "prefs=".
 */
public final class PurchaseManager {
    public final BillingHandler billing;
    public final Context context;
    public final Activity activity;

    public PurchaseManager(BillingHandler billing, Context context, Activity activity) {
        this.billing = billing;
        this.context = context;
        this.activity = activity;
    }

    public void handleUrl(String url) {
        SharedPreferences prefs = context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
        // The checks run in order and the first match wins, so a changePref link never starts a
        // purchase, even when its plan names a product.
        if (url.contains("changePref")) {
            String plan = Uri.parse(url).getQueryParameter("plan");
            if (plan != null) {
                // The plan goes to the preferences file named after the package, not to prefs.xml,
                // and the activity is finished even when the plan is missing.
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString("prefsPlan", plan).apply();
            }
            activity.finish();
        } else if (url.contains("lifetime")) {
            // Each product id comes from prefs.xml with a built-in default, and the third argument
            // names the product for the billing side.
            billing.connect(context, prefs.getString("lifeTime_premiumId", "lifetime_iap_ios4"), "lifetime");
        } else if (url.contains("6month")) {
            billing.connect(context, prefs.getString("six_month_premiumId", "6month_premium_ios4"), "6month");
        } else if (url.contains("monthly")) {
            billing.connect(context, prefs.getString("monthly_premiumId", "monthly_premium_ios4"), "monthly");
        }
    }
}
