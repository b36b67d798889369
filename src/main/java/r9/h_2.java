package r9;

import org.json.JSONObject;

import ads.PriceCallback;

/**
 * Runnable posted to the web view once prices arrive. Kind 11: pushes the six-month price parts
 * (price, period, trial) into the premium page through setIAPValues.
 */
public final class h_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object data;

    public h_2(Object owner, int kind, Object data) {
        this.owner = owner;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
        String[] parts = (String[]) data;
        String[] keys = {"6month", "6month_period", "6month_trial"};
        for (int i = 0; i < keys.length && i < parts.length; i++) {
            ((PriceCallback) owner).owner.activity.webView.loadUrl("javascript:setIAPValues('" + keys[i] + "',"
                    + JSONObject.quote(parts[i]) + ")");
        }
    }
}
