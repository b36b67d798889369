// Stand-in for Play Billing's ProductDetails, read from one product of stubs/billing2/products.json:
// b is its JSON, d its type (inapp or subs); a subscription's offer has pricing phases, the last one
// the regular price.
package billing2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class n_2 {
    public final JSONObject b;
    public final String d;

    public n_2(JSONObject json) {
        this.b = json;
        this.d = json.optString("type");
    }

    /** The offer token of a subscription's offer, or null for a one-time product. */
    public String offerToken() {
        return b.optString("offerToken", null);
    }

    private JSONObject phase(int index) {
        JSONArray phases = b.optJSONArray("phases");
        if (phases == null || phases.length() == 0) {
            return new JSONObject();
        }
        return phases.optJSONObject(index < 0 ? phases.length() + index : index);
    }

    /** The formatted regular price: a one-time product's price, or a subscription's last phase. */
    public String price() {
        return "inapp".equals(d) ? b.optString("price") : phase(-1).optString("price");
    }

    /** The billing period of the regular phase (ISO 8601, as P6M). */
    public String period() {
        return phase(-1).optString("period");
    }

    /** The first phase when it comes before the regular one: a free trial or an introductory price. */
    public JSONObject firstPhase() {
        JSONArray phases = b.optJSONArray("phases");
        return phases != null && phases.length() > 1 ? phases.optJSONObject(0) : null;
    }
}
