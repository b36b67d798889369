/*
 * Works like BillingCallback but fills the 6month key, its _period and its _trial from the price
 * text.
 */
package app.purchase;

import android.webkit.WebView;

import ads.PremiumWebViewClient;

/** Pushes the queried six-month price into the premium page (kind 28). */
public final class BillingResultCallback implements fb.f_2 {
    public final WebView webView;

    public BillingResultCallback(PremiumWebViewClient client, int kind, WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPricesLoaded(String prices) {
        BillingCallback.push(webView, "6month", prices);
    }
}
