/*
 * Purchases-query listener shared by both billing helpers: onPurchases picks the product name from
 * kind and defers to handleAll, which PackController and l_2 also call. handleAll chooses the
 * helper type on each call by instanceof, so owner must be a BillingHandler or a BillingManager.
 */
package i2;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.List;

import billing.BillingManager;
import billing2.BillingHandler;
import billing2.i_2;
import billing2.p_2;

/**
 * Listener of the purchases already held. Kind 24 (BillingHandler, lifetime): each is handled as
 * "premiumIAP"; kind 4 (BillingManager, monthly): as "monthly".
 */
public final class e_2 implements p_2 {
    public final Object owner;
    public final int kind;

    public e_2(Object owner, Context context, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPurchases(i_2 result, List purchases) {
        // Any kind other than 24 maps to "monthly".
        handleAll(owner, purchases, kind == 24 ? "premiumIAP" : "monthly");
    }

    /** Hands each held purchase to its billing helper's handlePurchase under the given name. */
    public static void handleAll(Object owner, List purchases, String name) {
        for (Object purchase : purchases) {
            // Anything that is not a BillingHandler is cast to BillingManager, and every list
            // element is cast to Purchase.
            if (owner instanceof BillingHandler) {
                ((BillingHandler) owner).handlePurchase((Purchase) purchase, name);
            } else {
                ((BillingManager) owner).handlePurchase((Purchase) purchase, name);
            }
        }
    }
}
