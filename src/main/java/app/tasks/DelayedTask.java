/*
 * Reads the three stored prices from the client's prefs and pushes each non-empty one into the
 * WebView.
 */
package app.tasks;

import android.webkit.WebView;

import org.json.JSONObject;

import ads.PremiumWebViewClient;

/**
 * Kind 8, posted a second after the premium page's refresh: pushes the stored monthly, six-month
 * and lifetime prices into the page through setIAPValues.
 */
public final class DelayedTask implements Runnable {
    public final PremiumWebViewClient client;
    public final WebView webView;

    public DelayedTask(PremiumWebViewClient client, int kind, WebView webView) {
        this.client = client;
        this.webView = webView;
    }

    @Override
    public void run() {
        for (String key : new String[]{"monthly", "6month", "lifetime"}) {
            String price = client.prefs.getString(key, "");
            if (!price.equals("")) {
                // Unlike BillingCallback.push, this passes the stored text whole, quoted as a
                // JavaScript string, and calls loadUrl directly on the thread that runs this task.
                webView.loadUrl("javascript:setIAPValues('" + key + "'," + JSONObject.quote(price) + ")");
            }
        }
    }
}
