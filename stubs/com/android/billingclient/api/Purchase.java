// Stand-in for Play Billing's Purchase: one purchase read from its JSON (products, state, token).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** The purchase JSON: "productIds", "purchaseState" (1 bought, 2 pending), "purchaseToken", "acknowledged". */
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The product ids of this purchase. */
    public List<String> a() {
        List<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        for (int i = 0; array != null && i < array.length(); i++) {
            ids.add(array.optString(i));
        }
        return ids;
    }

    /** The purchase state: 1 bought, 2 pending, 0 unknown. */
    public int b() {
        // Raw JSON value, default 0; Play Billing maps raw 4 to pending, all else to purchased.
        return c.optInt("purchaseState", 0);
    }
}
