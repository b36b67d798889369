package i2;

import android.content.Context;
import android.util.Log;

import java.util.List;

import billing.BillingManager;
import billing2.BillingHandler;
import billing2.ProductDetailsListener;
import billing2.i_2;
import billing2.n_2;
import billing2.p_2;

/**
 * Shared holder. No kind: the ProductDetailsParams builder (I the product details, J the offer
 * token). Kind 28 (BillingHandler): the held six-month purchases, each handled as "sixmonth".
 * Kind 5 (BillingManager.queryProduct): logs the product details found.
 */
public final class l_2 implements p_2, ProductDetailsListener {
    public Object I;
    public Object J;
    public int kind;
    public Object owner;

    public l_2() {
    }

    public l_2(BillingHandler handler, Context context, int kind) {
        this.owner = handler;
        this.J = context;
        this.kind = kind;
    }

    public l_2(BillingManager manager, String productId, int kind) {
        this.owner = manager;
        this.J = productId;
        this.kind = kind;
    }

    @Override
    public void onPurchases(i_2 result, List purchases) {
        e_2.handleAll(owner, purchases, "sixmonth");
    }

    @Override
    public void onProductDetails(i_2 result, List<n_2> details) {
        // J is the product id when built by the BillingManager constructor and the Context with
        // the BillingHandler one; details must not be null since size() is called on it.
        Log.d("billingclient", J + " details " + details.size());
    }
}
