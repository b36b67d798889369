/*
 * Product-details callback that turns a BillingManager query into a price and, on the buy path, a
 * purchase flow. The price array is shared with the caller, so writing price[0] hands the value
 * back without a return value.
 */
package o2;

import android.app.Activity;

import java.util.List;

import billing.BillingManager;
import billing2.BillingClientWrapper;
import billing2.ProductDetailsListener;
import billing2.i_2;
import billing2.n_2;

/**
 * Product-details listener of BillingManager: keeps the product's price in price[0] and tells the
 * listener. Kind 0 (queryInAppProducts) stops there; kind 2 (querySubscriptions, the buy path)
 * then launches the purchase flow from the manager's activity.
 */
public final class b_2 implements ProductDetailsListener {
    public final BillingManager manager;
    public final String[] price;
    public final f_2 listener;
    public final int kind;

    public b_2(BillingManager manager, String[] price, String type, f_2 listener, int kind) {
        this.manager = manager;
        this.price = price;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onProductDetails(i_2 result, List<n_2> details) {
        // A non-zero result.b or an empty list ends here, leaving price[0] and the listener
        // untouched.
        if (result.b != 0 || details.isEmpty()) {
            return;
        }
        // Only the first product is used; any others in the list are ignored.
        n_2 product = details.get(0);
        price[0] = product.price();
        if (listener != null) {
            listener.a(price[0]);
        }
        if (kind == 2) {
            // manager.client is cast to BillingClientWrapper and manager.helper to Activity for
            // this call.
            t7.h_2.launch((BillingClientWrapper) manager.client, (Activity) manager.helper, product);
        }
    }
}
