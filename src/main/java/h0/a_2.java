/*
 * Runnable whose constructor keeps none of its arguments and whose run does nothing, so posting it
 * has no effect.
 */
package h0;

import java.util.HashMap;

import billing2.BillingHandler;

/**
 * Kind 4: BillingHandler's overlay event, sent from the ads executor. The overlay's web view is
 * never bound here (no Play Store overlay service), so there is no page to send it to.
 */
public final class a_2 implements Runnable {
    public a_2(BillingHandler handler, String event, HashMap<String, String> arguments, int kind, int unused) {
    }

    @Override
    public void run() {
    }
}
