/*
 * Drives a purchase page shown in a WebView. Link clicks are intercepted, and special command URLs
 * either refresh prices, vibrate, go back, show PremiumDialog, start purchases through
 * PurchaseManager, open the privacy or terms screens, or skip to SecondActivity. Stored product
 * details are pushed into the page by running setIAPValues as JavaScript. The billing objects and
 * the activity come from MainActivity's static fields, so those must be set before a client is
 * built. refreshPremium runs when a page whose URL contains #slide6 finishes loading and when the
 * page asks for a refresh.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import billing2.BillingHandler;
import app.purchase.BillingCallback;
import app.purchase.BillingResultCallback;
import app.purchase.PurchaseManager;
import app.tasks.DelayedTask;

import com.google.android.gms.internal.measurement.l3_2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import walking.workout.weightloss.MainActivity;
import walking.workout.weightloss.PrivacyAndTerms;
import walking.workout.weightloss.SecondActivity;

public final class PremiumWebViewClient extends WebViewClient {
    public final Activity activity;

    public final BillingHandler iapBilling;

    public final PurchaseManager iapManager;

    public final Context context;

    /**
     * Starts FALSE and becomes TRUE after a #slide6 page finishes loading.
     */
    public Boolean slideSixSeen;

    public final SharedPreferences prefs;

    /**
     * Only the prefs are passed in. The context, the activity, the BillingHandler and the
     * PurchaseManager all take MainActivity.instance and sharedInstance as they are at this
     * moment.
     */
    public PremiumWebViewClient(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        this.slideSixSeen = Boolean.FALSE;
        this.iapBilling = new BillingHandler(MainActivity.instance, MainActivity.sharedInstance);
        this.iapManager = new PurchaseManager(this.iapBilling, MainActivity.instance, MainActivity.sharedInstance);
        this.context = MainActivity.instance;
        this.activity = MainActivity.sharedInstance;
    }

    public static void openUrl(Context context, String url) {
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            Log.d("feregrghh", "url: " + url);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.d("feregrghh", "error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private static String jsLiteral(String value) {
        String text = String.valueOf(value);
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ' || c == '_' || c == '-' || c == '.') {
                builder.append(c);
            } else {
                builder.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return builder.toString();
    }

    /**
     * Starts three billing connections, for lifetime, monthly and 6month, each with its own
     * callback built from this client and the WebView. Then it sends three stored strings to the
     * page and schedules a DelayedTask. Every step has its own try/catch, so one failing step does
     * not stop the others.
     */
    public final void refreshPremium(WebView webView) {
        try {
            // The product id comes from prefs and falls back to the built-in default id when the
            // key is absent.
            this.iapBilling.connectWithListener(this.context, "lifetime", this.prefs.getString("lifeTime_premiumId", "lifetime_iap_ios4"), new BillingCallback(this, webView, 27));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            try {
                this.iapBilling.connectWithListener(this.context, "monthly", this.prefs.getString("monthly_premiumId", "monthly_premium_ios4"), new l3_2(this, 27, webView));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                this.iapBilling.connectWithListener(this.context, "6month", this.prefs.getString("six_month_premiumId", "6month_premium_ios4"), new BillingResultCallback(this, 28, webView));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A missing key sends an empty string, so the page receives
                // setIAPValues('monthly_period','').
                webView.loadUrl("javascript:setIAPValues('monthly_period','" + jsLiteral(this.prefs.getString("monthly_period", "")) + "')");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                webView.loadUrl("javascript:setIAPValues('6month_period','" + jsLiteral(this.prefs.getString("6month_period", "")) + "')");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                webView.loadUrl("javascript:setIAPValues('6month_trial','" + jsLiteral(this.prefs.getString("6month_trial", "")) + "')");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // new Handler() binds to the calling thread's looper, which is the UI thread for
            // WebViewClient callbacks; the task runs one second later.
            new Handler().postDelayed(new DelayedTask(this, 8, webView), 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The check matches #slide6 anywhere in the URL, so every finished load of such a page,
        // including reloads, triggers another refresh.
        if (url.contains("#slide6")) {
            refreshPremium(webView);
            this.slideSixSeen = Boolean.TRUE;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        try {
            Log.d("urlidValuesiap", "url : " + URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
            Log.d("itcamehere", "Clicked url : " + URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
        } catch (Exception e) {
            Log.d("itcamehere", "Clicked url : premiumpop error: " + e.getMessage());
            e.printStackTrace();
        }
        // changePref URLs bypass all other routing and go straight to PurchaseManager below.
        if (!url.contains("http://vendor.example/changePref")) {
            if (url.contains("http://vendor.example/refresh")) {
                refreshPremium(webView);
                return true;
            }
            if (url.contains("http://vendor.example/vibrate")) {
                try {
                    Vibrator vibrator = (Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        vibrator.vibrate(100L);
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
            if (url.contains("http://vendor.example/premiumpopsettings")) {
                try {
                    this.activity.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // The cancel flag is written to the preferences file prefs.xml fetched from the
            // activity, not through this.prefs. After that, PremiumDialog is created at the
            // display's width in pixels.
            if (url.contains("http://vendor.example/premiumpop")) {
                try {
                    this.activity.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).edit().putBoolean("cancelPressedPremium", true).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Log.d("itcamehere", "above: ");
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    Dialog dialog = new PremiumDialog(this.context, this.activity, displayMetrics.widthPixels);
                    dialog.create();
                    dialog.show();
                    Log.d("itcamehere", "below: ");
                    return true;
                } catch (Exception e) {
                    Log.d("itcamehere", "error: " + e.getMessage());
                    e.printStackTrace();
                    return true;
                }
            }
            if (url.contains("http://vendor.example/frompremiumBack")) {
                try {
                    this.activity.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Purchase requests are URL-decoded before PurchaseManager handles them.
            if (url.contains("http://vendor.example/premium")) {
                try {
                    this.iapManager.handleUrl(URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
                    return true;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return true;
                }
            }
            if (url.contains("http://vendor.example/privacy")) {
                try {
                    Intent intent = new Intent(this.context, PrivacyAndTerms.class);
                    intent.putExtra("privacy", "privacy");
                    this.context.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
            if (url.contains("http://vendor.example/terms")) {
                try {
                    Intent intent2 = new Intent(this.context, PrivacyAndTerms.class);
                    intent2.putExtra("termsofuse", "termsofuse");
                    this.context.startActivity(intent2);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
            // Subscription-terms links open outside the app through openUrl, after decoding.
            if (url.contains("subscription-terms")) {
                try {
                    Log.d("urlidValues", "here in intro");
                    openUrl(this.context, URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
                    return true;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return true;
                }
            }
            // appOpened is recorded before SecondActivity starts.
            if (url.contains("http://vendor.example/skip")) {
                try {
                    this.prefs.edit().putBoolean("appOpened", true).apply();
                    this.context.startActivity(new Intent(this.context, SecondActivity.class));
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
            // Any remaining URL containing vendor goes to PurchaseManager. If its decoded form
            // also contains skip, the app is marked opened and SecondActivity starts as well.
            if (url.contains("vendor")) {
                try {
                    Log.d("itcamehere", "top vendor: ");
                    this.iapManager.handleUrl(URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
                    Log.d("LOGINclicked::", "Clicked url : " + URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
                    if (URLDecoder.decode(url, StandardCharsets.UTF_8.name()).contains("skip")) {
                        this.prefs.edit().putBoolean("appOpened", true).apply();
                        this.context.startActivity(new Intent(MainActivity.instance, SecondActivity.class));
                    }
                    return true;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return true;
                }
            }
            // A URL outside the command set that contains skip anywhere, even in a query, acts as
            // a skip.
            if (url.contains("skip")) {
                this.prefs.edit().putBoolean("appOpened", true).apply();
                this.context.startActivity(new Intent(MainActivity.instance, SecondActivity.class));
                return true;
            }
            // Every other URL loads in this same WebView.
            webView.loadUrl(url);
            Log.d("dbfkadshflak", " itcamehere Clicked url : " + url);
            return true;
        }
        Log.d("itcamehere", "Clicked url : something");
        try {
            this.iapManager.handleUrl(URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return true;
    }
}
