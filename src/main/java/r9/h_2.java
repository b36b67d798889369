/*
 * Runnable whose run casts owner to PriceCallback and data to String[], joins the array with "c;c"
 * and pushes the result under the "6month" key to the web view of the PriceCallback owner's
 * activity; {"a", "b"} becomes "ac;cb".
 */
package r9;

import ads.PriceCallback;
import app.purchase.BillingCallback;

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
        BillingCallback.push(((PriceCallback) owner).owner.activity.webView, "6month", String.join("c;c", (String[]) data));
    }
}
