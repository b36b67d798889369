/*
 * Billing connection callback carrying the product id and type given to connect. On success it
 * hands them to the handler: first to query the product, then to check the held purchases with the
 * handler's billingHelper and the stored Context.
 */
package o8;

import android.content.Context;

import billing2.BillingHandler;
import billing2.i_2;
import billing2.q_2;

/**
 * Connection listener of BillingHandler.connect: once connected it queries the product to buy
 * (retryQuery launches its flow) and checks the purchases already held.
 */
public final class t_2 implements q_2 {
    public final BillingHandler handler;
    public final Context context;
    public final String type;
    public final String productId;

    public t_2(BillingHandler handler, Context context, String type, String productId) {
        this.handler = handler;
        this.context = context;
        this.type = type;
        this.productId = productId;
    }

    @Override
    public void onBillingResult(i_2 result) {
        // Any non-zero result.b does nothing, so a failed connection neither queries nor checks
        // purchases.
        if (result.b == 0) {
            handler.retryQuery(productId, type);
            handler.checkIapPurchase(context, type, handler.billingHelper);
        }
    }
}
