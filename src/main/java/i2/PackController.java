/*
 * Purchases-query listener owned by a BillingManager; each callback passes the whole purchase list
 * to e_2.handleAll, which casts every item to Purchase and calls the manager's handlePurchase.
 */
package i2;

import android.content.Context;

import java.util.List;

import billing.BillingManager;
import billing2.i_2;
import billing2.p_2;

/** Kind 5 (BillingManager, six-month): the purchases already held, each handled as "sixmonth". */
public final class PackController implements p_2 {
    public final BillingManager owner;

    public PackController(BillingManager owner, int kind, Context context) {
        this.owner = owner;
    }

    @Override
    public void onPurchases(i_2 result, List purchases) {
        e_2.handleAll(owner, purchases, "sixmonth");
    }
}
