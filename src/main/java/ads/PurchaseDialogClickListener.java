/*
 * Dialog button handler that dismisses the dialog and starts a purchase through the helper's
 * billing handler. Plan 0 buys the six-month product and any other plan buys the monthly one, each
 * with its id read from preferences and a built-in default.
 */
package ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import billing2.BillingHandler;
import purchase.PurchaseHelper;

public final class PurchaseDialogClickListener implements DialogInterface.OnClickListener {
    public final int plan;
    public final PurchaseHelper purchaseHelper;

    public PurchaseDialogClickListener(PurchaseHelper purchaseHelper, int plan) {
        this.plan = plan;
        this.purchaseHelper = purchaseHelper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PurchaseHelper helper = purchaseHelper;
        // The which argument, the button pressed, is ignored; the plan fixed at construction alone
        // picks the product.
        switch (this.plan) {
            case 0:
                dialog.dismiss();
                ((BillingHandler) helper.billingHandler).connect((Context) helper.context, ((SharedPreferences) helper.prefs).getString("six_month_premiumId", "6month_premium_ios4"), "6month");
                break;
            default:
                dialog.dismiss();
                ((BillingHandler) helper.billingHandler).connect((Context) helper.context, ((SharedPreferences) helper.prefs).getString("monthly_premiumId", "monthly_premium"), "monthly");
                break;
        }
    }
}
