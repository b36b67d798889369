/*
 * Loads one of two HTML pages bundled in the app's assets into a WebView: the terms when the
 * intent has a "termsofuse" string extra, otherwise the privacy policy.
 */
package walking.workout.weightloss;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import jump.rope.workout.counter.R;

/** Shows the bundled privacy policy, or the terms of use when started with the "termsofuse" extra. */
public class PrivacyAndTerms extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_terms);
        // Only whether the extra is present counts, not its value; an intent without it opens
        // privacy.html.
        boolean terms = getIntent().getStringExtra("termsofuse") != null;
        WebView webView = findViewById(R.id.privacyTermsWebView);
        webView.loadUrl(terms ? "file:///android_asset/terms.html" : "file:///android_asset/privacy.html");
    }
}
