/*
 * Price listener bound to one WebView; when prices arrive, it forwards them under the lifetime
 * product's keys.
 */
package app.purchase;

import android.webkit.WebView;

import org.json.JSONObject;

import ads.PremiumWebViewClient;

/**
 * Pushes a queried price into the premium page through setIAPValues. Kind 27 is the lifetime
 * product. The price text holds the price, the period and the trial, split by "c;c".
 */
public final class BillingCallback implements fb.f_2 {
    public final WebView webView;

    public BillingCallback(PremiumWebViewClient client, WebView webView, int kind) {
        this.webView = webView;
    }

    /** Posts setIAPValues(key, part) for each part of the price text, suffixing _period and _trial. */
    public static void push(WebView webView, String key, String prices) {
        // split drops trailing empty parts, and the loop stops at whichever is shorter, the three
        // keys or the parts. For the key lifetime, the text Ac;cB sets lifetime to A and
        // lifetime_period to B and sets no trial.
        String[] parts = prices.split("c;c");
        String[] keys = {key, key + "_period", key + "_trial"};
        for (int i = 0; i < keys.length && i < parts.length; i++) {
            String url = "javascript:setIAPValues('" + keys[i] + "'," + JSONObject.quote(parts[i]) + ")";
            // Each call is posted, so it runs on the WebView's UI thread in the order it was
            // queued.
            webView.post(() -> webView.loadUrl(url));
        }
    }

    @Override
    public void onPricesLoaded(String prices) {
        push(webView, "lifetime", prices);
    }
}
