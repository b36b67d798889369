// Stand-in for Play Billing's BillingClient: it connects at once, gives product details and prices
// from stubs/billing2/products.json, lists no purchases, and a launched purchase flow ends unbought
// (response 1, user canceled). Only a test's own call to payNextFlow makes the next flow report a purchase.
package billing2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.sv;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClientWrapper {
    static final String PRODUCTS = "stubs/billing2/products.json";

    private static Purchase nextPurchase;

    public final PurchaseListener listener;
    private boolean ready;

    public BillingClientWrapper(j_2 params, Context context, PurchaseListener listener) {
        this.listener = listener;
    }

    /** For tests only: the next launched flow ends bought, with a purchase of this product. */
    public static void payNextFlow(String productId) throws JSONException {
        nextPurchase = new Purchase(new JSONObject().put("productIds", new JSONArray().put(productId))
                .put("purchaseState", 1).put("purchaseToken", "token-" + productId).put("acknowledged", false).toString());
    }

    /** startConnection: the connection is made at once. */
    public void f(q_2 stateListener) {
        ready = true;
        // Reports setup at once on the calling thread, while Play Billing's BillingClient binds to
        // the Play Store service and calls back later.
        stateListener.onBillingResult(new i_2(0));
    }

    /** isReady. */
    public boolean b() {
        return ready;
    }

    /** queryProductDetailsAsync: the details of the asked products found in the data file. */
    public void d(f.u0_2 query, ProductDetailsListener detailsListener) {
        List<n_2> found = new ArrayList<>();
        try {
            JSONArray products = new JSONObject(new String(Files.readAllBytes(Paths.get(PRODUCTS)), StandardCharsets.UTF_8)).getJSONArray("products");
            for (Object asked : query.a.products) {
                r_2 product = (r_2) asked;
                for (int i = 0; i < products.length(); i++) {
                    JSONObject json = products.getJSONObject(i);
                    if (json.getString("productId").equals(product.id) && json.getString("type").equals(product.type)) {
                        found.add(new n_2(json));
                    }
                }
            }
        } catch (IOException | JSONException e) {
            detailsListener.onProductDetails(new i_2(6), found);
            return;
        }
        detailsListener.onProductDetails(new i_2(0), found);
    }

    /** queryPurchasesAsync: no purchases are held. */
    public void e(a_2 query, p_2 purchasesListener) {
        // Always empty, while Play Billing returns the purchases the account owns.
        purchasesListener.onPurchases(new i_2(0), Collections.emptyList());
    }

    /** acknowledgePurchase. */
    public void a(sv acknowledge, b_2 acknowledgeListener) {
        // Reports success without sending anything, where Play Billing acknowledges the purchase
        // with Google Play.
        acknowledgeListener.onAcknowledged(new i_2(0));
    }

    /** launchBillingFlow: the flow starts and, after the user, ends unbought unless a test paid it. */
    public i_2 c(Activity activity, h_2 flow) {
        Purchase bought = nextPurchase;
        nextPurchase = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bought == null) {
                listener.f(new i_2(1), null);
            } else {
                listener.f(new i_2(0), Collections.singletonList(bought));
            }
        });
        return new i_2(0);
    }
}
