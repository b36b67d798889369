/*
 * Receives the product-details answer of a billing query and uses only the first product returned.
 * Kind 18 starts the purchase flow; any other kind builds a price string and passes it to target's
 * onPricesLoaded. A nonzero result.b or an empty list ends the callback with no effect. priceText
 * packs several values into one string joined by "c;c" or ":", so the receiver must split it
 * according to the same type names.
 */
package t7;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import billing2.BillingClientWrapper;
import billing2.BillingHandler;
import billing2.ProductDetailsListener;
import billing2.ProductParams;
import billing2.i_2;
import billing2.n_2;

/**
 * Shared holder: the product-details listener of BillingHandler. Kind 18 (retryQuery) launches
 * the purchase flow for the product; kind 19 (queryProduct) hands the price text to the listener
 * in the form its kind of product is split by: a one-time product's price; for "sixmonthIntro"
 * "regular:introductory"; for the other subscriptions "price c;c period", with "c;c trial period"
 * when the offer starts with a free phase.
 */
public final class h_2 implements ProductDetailsListener {
    public final BillingHandler handler;
    public final String type;
    public final Object target;
    public final int kind;

    public h_2(BillingHandler handler, String type, Object target, int kind) {
        this.handler = handler;
        this.type = type;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onProductDetails(i_2 result, List<n_2> details) {
        if (result.b != 0 || details.isEmpty()) {
            return;
        }
        n_2 product = details.get(0);
        if (kind == 18) {
            launch(handler.billingHelper, handler.activity, product);
            return;
        }
        ((fb.f_2) target).onPricesLoaded(priceText(type, product));
    }

    /** Launches the purchase flow of the product, with its offer, from the activity. */
    public static void launch(BillingClientWrapper client, Activity activity, n_2 product) {
        i2.l_2 params = new i2.l_2();
        params.I = product;
        // The product and its offer token are set together on the params before they are wrapped
        // as the flow's single product entry.
        params.J = product.offerToken();
        BillingHandler flow = new BillingHandler(0);
        flow.productDetailsParamsList = Collections.singletonList(new ProductParams(params));
        client.c(activity, flow.build());
    }

    public static String priceText(String type, n_2 product) {
        if ("lifetime".equals(type)) {
            return product.price();
        }
        JSONObject first = product.firstPhase();
        if ("sixmonthIntro".equals(type)) {
            // Without a first phase the ":" part is dropped and only the regular price is
            // returned.
            return first == null ? product.price() : product.price() + ":" + first.optString("price");
        }
        String text = product.price() + "c;c" + product.period();
        // A missing priceMicros reads as -1, so only a phase that states a zero price counts as
        // free.
        if (first != null && first.optLong("priceMicros", -1) == 0) {
            text += "c;c" + first.optString("period");
        }
        return text;
    }
}
