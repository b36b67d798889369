/*
 * Runs a full-screen screen whose content is a JavaScript-enabled WebView, and chooses which local
 * asset page it shows. onCreate reads device, locale and version details into fields. It then
 * starts background GET requests for two remote config values, repeating each at most once per day
 * after a cached value exists. Next it builds onboarding, premium and change-preference page URLs
 * that share the query string from buildQueryParams, and picks one page based on intent extras.
 * Returning or paying users instead get a purchase-option query and are sent on to SplashScreen.
 * Every page load goes through loadPageOrWarn, which checks connectivity first and otherwise shows
 * a retry dialog.
 */
package walking.workout.weightloss;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.p0_2;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.loopj.android.http.AsyncHttpClient;

import ads.ConfigResponseHandler;
import ads.PremiumWebViewClient;
import ads.PremiumSetupTask;
import ads.PurchaseCallback;

import app.settings.AppConfig;

import billing2.BillingHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import jump.rope.workout.counter.R;

import o2.g_2;

public class MainActivity extends AppCompatActivity {

    /**
     * Set to true only when the activity is opened with the fromOverlayPage extra. Being static,
     * it keeps that value for later instances in the same process.
     */
    public static boolean overlayOpened;
    /**
     * Both this field and instance are assigned in onCreate, so each points at the most recently
     * created activity.
     */
    public static MainActivity sharedInstance;
    /**
     * Registered as a field initializer because androidx requires registerForActivityResult to run
     * before the activity reaches STARTED. It is launched with the notification permission string.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts(0), new PurchaseCallback(this, 2));
    /**
     * These stay empty if their lookups fail, and the empty values still go into every query
     * string.
     */
    public String simCountry = "", deviceId = "", country = "";
    /**
     * These defaults are replaced in onCreate. They only survive if building the replacement URLs
     * throws.
     */
    public String onboardingUrl = "file:///android_asset/onboarding.html", premiumUrl = "file:///android_asset/premium.html", changePrefUrl = "file:///android_asset/changePref.html";
    public SharedPreferences prefs;
    public WebView webView;
    /**
     * Created in onCreate; its buildUrl output is the query for the ellis and notification premium
     * pages.
     */
    public AppConfig urlParams = null;
    public BillingHandler billingHelper;
    public PremiumWebViewClient webClient;
    /**
     * Set when a premium page is loaded from a card extra; onBackPressed checks it before handling
     * slide six.
     */
    public boolean premiumShown = false;
    public HashMap settingsMap;
    public int versionCode = 0;
    public String versionName = "";
    public static MainActivity instance;

    @SuppressLint("JavascriptInterface")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, or Android throws when the window feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        // This is the prefs.xml file; the change-preference plan and SplashScreen use a separate
        // file named after the package.
        prefs = getSharedPreferences("prefs.xml", MODE_PRIVATE);
        urlParams = new AppConfig(this);

        try {
            String hasPermission = "no permission granted";
            // The prompt is launched only on API 33+ and only while NotifyPermissionAsked is
            // false. On older releases the SDK test keeps the launcher unused even if the check
            // reports not granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!prefs.getBoolean("NotifyPermissionAsked", false)) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    }
                }
            } else {
                hasPermission = "permission granted";
            }
            Log.d("notifycheck", hasPermission);
        } catch (Exception e) {
            e.printStackTrace();
        }

        settingsMap = new HashMap();
        Button checkInternetButton = findViewById(R.id.checkInternetButton);
        TextView checkInternetText = findViewById(R.id.checkInternetText);

        try {
            // If the lookup fails, versionName stays "" and versionCode stays 0 in the query
            // strings.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (
                PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Created before any routing branch below calls connect or queryPurchaseOptions on it.
        billingHelper = new BillingHandler(this, this);
        instance = this;
        sharedInstance = this;

        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        TelephonyManager telMngr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Falls back to "in" only when there is no TelephonyManager; without a network it can
        // still be an empty string.
        simCountry = telMngr != null ? telMngr.getNetworkCountryIso() : "in";

        try {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Comes from the device locale, so it can differ from simCountry, which comes from the
        // mobile network.
        country = Locale.getDefault().getCountry();


        // The remote query always begins with "&" after type=isLang. A subscriber URL reads
        // "...type=isLang&data=1&appname=..." and anyone else gets "...type=isLang&appname=...".
        StringBuilder stringBuilder = new StringBuilder("https://appservice.example/api/grid.php?type=isLang");
        String query = "&";
        // The package name is used here, while buildQueryParams uses the application_id string
        // resource.
        String appName = getPackageName();

        if (prefs.getBoolean("purchased", false) || prefs.getBoolean("monthlySubscribed", false) || prefs.getBoolean("sixMonthSubscribed", false)) {
            query = "&data=1" + query;
        }

        // "&android" and "&n2021" are bare flags with no value; the parameter values are appended
        // as they are.
        try {
            query = query + "appname=" + appName + "&country=" + country + "&devid=" + deviceId + "&simcountry=" + simCountry + "&version=" + versionName + "&versioncode=" + versionCode + "&lang=" + Locale.getDefault().getLanguage() + "&inputlang=" + Locale.getDefault().getLanguage() + "&android" + "&n2021";
        } catch (Exception e) {
            e.printStackTrace();
        }

        query += "&account=walking";
        String urlPremium = stringBuilder + query;
        try {
            // The first fetch runs whenever no premiumidJson is cached. After that, a fetch
            // happens only when PremiumIdSeed differs from today's string.
            if (prefs.getString("premiumidJson", "").equals("")) {
                // This branch does not write PremiumIdSeed. Once premiumidJson is non-empty, the
                // next launch passes the seed check and fetches once more that day.
                fetchPremiumId(urlPremium);
            } else {

                // Refresh at most once per day
                try {
                    Date date = Calendar.getInstance().getTime();
                    DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy",
                            Locale.getDefault());
                    String todayDate = dateFormat.format(date);
                    // The date is formatted with dd-MMM-yyyy in the default locale, so a locale
                    // change alters the string and allows another fetch the same day.
                    if (!prefs.getString("PremiumIdSeed", "").equals(todayDate)) {
                        // The seed is saved before the request starts, so a failed request is not
                        // retried until the date string changes.
                        prefs.edit().putString("PremiumIdSeed", todayDate).apply();
                        fetchPremiumId(urlPremium);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The journal URL gets buildQueryParams, which starts with "?", because this endpoint has
        // no query of its own.
        String url = "https://appservice.example/api/journal.php" + buildQueryParams();

        try {

            // Same once-per-day rule as the premium id, keyed on journalData and JournalIdSeed.
            // This uses handler mode 1, where the premium id fetch uses mode 0.
            if (prefs.getString("journalData", "").equals("")) {
                try {
                    AsyncHttpClient client = new AsyncHttpClient();
                    client.get(this,
                            url, new ConfigResponseHandler(this, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // Refresh at most once per day
                try {
                    Date date = Calendar.getInstance().getTime();
                    DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy",
                            Locale.getDefault());
                    String todayDate = dateFormat.format(date);
                    if (!prefs.getString("JournalIdSeed", "").equals(todayDate)) {
                        prefs.edit().putString("JournalIdSeed", todayDate).apply();

                        AsyncHttpClient client = new AsyncHttpClient();
                        client.get(this,
                                url, new ConfigResponseHandler(this, 1));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These values are overwritten inside the try below; they remain only if buildQueryParams
        // throws first.
        premiumUrl = "file:///android_asset/premiumrowannew.html";
        changePrefUrl = "file:///android_asset/changePref.html";

        try {
            onboardingUrl = "file:///android_asset/weight.html";
            // Gives e.g. weight.html?appname=...&n2021&pageType=onboarding; all three pages share
            // weight.html and differ in pageType.
            onboardingUrl += buildQueryParams();

            onboardingUrl += "&pageType=onboarding";

            premiumUrl = "file:///android_asset/weight.html";
            premiumUrl += buildQueryParams();

            premiumUrl += "&pageType=premium";
            // The fragment is appended after the query because a URL fragment must come last; it
            // makes the page open at slide six.
            premiumUrl += "#slide6";

            changePrefUrl = "file:///android_asset/weight.html";
            changePrefUrl += buildQueryParams();
            changePrefUrl += "&pageType=change";

            // The stored plan is read from the package-named preferences and appended raw; when no
            // plan is stored, the prefs parameter is left out.
            if (!getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("prefsPlan", "").equals("")) {
                changePrefUrl += "&prefs=";
                changePrefUrl += getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("prefsPlan", "");
            }

            changePrefUrl += "#change";
        } catch (
                Exception e) {
            e.printStackTrace();
        }

        // Routing order: the overlay extra wins. Otherwise fromCardView is used, falling back to
        // the changePrefs extra, and its value picks the page.
        String fromOverlayPage = getIntent().getStringExtra("fromOverlayPage");
        if (fromOverlayPage != null && fromOverlayPage.trim().equals("fromOverlayPage")) {
            overlayOpened = true;
            loadPageOrWarn(this, webView, premiumUrl);
            // Starts billing for the six-month subscription id under the "6month" tag.
            billingHelper.connect(instance, instance.getString(R.string.premium_sub_sixmonth), "6month");
        } else {
            String fromCardView = getIntent().getStringExtra("fromCardView");
            if (fromCardView == null) {

                // To reach the change-preference branch, this extra's value must itself be
                // "changePrefs".
                fromCardView = getIntent().getStringExtra("changePrefs");
            }

            if (fromCardView != null && fromCardView.trim().equals("fromCardView")) {
                try {
                    Bundle param = new Bundle();
                    param.putString("language", Locale.getDefault().getLanguage());
                    FirebaseAnalytics.getInstance(this).logEvent("premiumPageClicked", param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadPageOrWarn(this, webView, premiumUrl);
                premiumShown = true;
                Log.d("itsheretogo", "hahayes first, ");

            } else if (fromCardView != null && (fromCardView.trim().equals("fromCardEllis"))) {
                try {
                    // This overwrites premiumUrl with an AppConfig-based query, so anything that
                    // later reads premiumUrl sees this page.
                    premiumUrl = "file:///android_asset/premiumellis.html?" + urlParams.buildUrl();

                    Log.d("ewafewaf", premiumUrl + "");
                    loadPageOrWarn(this, webView, premiumUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                premiumShown = true;
                try {
                    Bundle param = new Bundle();
                    param.putString("language", Locale.getDefault().getLanguage());
                    FirebaseAnalytics.getInstance(this).logEvent("premiumEllisPageLoad", param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (fromCardView != null && (fromCardView.trim().equals("fromCardNotifyPremium"))) {
                try {
                    premiumUrl = "file:///android_asset/premium_notification.html?" + urlParams.buildUrl();

                    Log.d("ewafewaf", premiumUrl + "");
                    loadPageOrWarn(this, webView, premiumUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                premiumShown = true;
                try {
                    Bundle param = new Bundle();
                    param.putString("language", Locale.getDefault().getLanguage());
                    FirebaseAnalytics.getInstance(this).logEvent("premiumNotifyPageLoad", param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (fromCardView != null && fromCardView.trim().equals("changePrefs")) {
                try {
                    Bundle param = new Bundle();
                    param.putString("language", Locale.getDefault().getLanguage());
                    FirebaseAnalytics.getInstance(this).logEvent("changePreferenceClicked", param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                webView.loadUrl(changePrefUrl);
                loadPageOrWarn(this, webView, changePrefUrl);
                Log.d("itsheretogo", "hahayes second, ");

            } else {

                Log.d("appisopenedbbb", prefs.getBoolean("appOpened", false) + " running " + prefs.getBoolean("purchased", false));

                // Onboarding is shown only to users with no purchase or subscription flag and
                // appOpened still false. onBackPressed sets appOpened once slide six has been
                // seen.
                if (!prefs.getBoolean("purchased", false)
                        && !prefs.getBoolean("monthlySubscribed", false)
                        && !prefs.getBoolean("sixMonthSubscribed", false)
                        && !prefs.getBoolean("appOpened", false)) {

                    Log.d("urlvalvalue", onboardingUrl + "");
                    loadPageOrWarn(this, webView, onboardingUrl);


                } else {
                    // Runs before SplashScreen starts; queryPurchaseOptions itself does nothing
                    // for users with purchased set.
                    queryPurchaseOptions();

                    Log.d("appisopened", prefs.getBoolean("appOpened", false) + "");
                    Intent intent = new Intent(this, SplashScreen.class);
                    startActivity(intent);
                }
                Log.d("itsheretogo", "hahayes third, ");

            }

        }


        // The delayed task runs one second later for anyone without the lifetime purchase flag,
        // which includes subscribers.
        if (!prefs.getBoolean("purchased", false)) {
            Handler notifyHandler = new Handler();
            if (!prefs.getBoolean("purchased", false)) {
                notifyHandler.postDelayed(new PremiumSetupTask(this, 1), 1000);
            }
        }

        // The client is attached after the load calls above and is built from prefs. onBackPressed
        // reads its slideSixSeen flag.
        webClient = new PremiumWebViewClient(prefs);
        webView.setWebViewClient(webClient);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("eafwefawe", "requestCode: " + requestCode);
        Log.d("eafwefawe", "resultCode: " + resultCode);
        Log.d("eafwefawe", "data: " + data);
    }

    @Override
    public final void onBackPressed() {

        // After the WebView client has recorded slide six, and unless a card premium page was
        // opened, back does not navigate. It marks appOpened, so onboarding is skipped next
        // launch, and posts the mode 0 task.
        if (webClient != null && webClient.slideSixSeen && !premiumShown) {
            try {
                prefs.edit().putBoolean("appOpened", true).apply();
                webView.post(new PremiumSetupTask(this, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Queries the three products, each by a product id from prefs with a built-in default, and
     * each with its own listener. Users with only a subscription flag still run these queries.
     */
    public final void queryPurchaseOptions() {

        if (!prefs.getBoolean("purchased", false)) {

            billingHelper.connectWithListener(this, "lifetime", prefs.getString("lifeTime_premiumId", "lifetime_iap_ios4"), new k6.d_2(19, this));
            billingHelper.connectWithListener(this, "monthly", prefs.getString("monthly_premiumId", "monthly_premium_ios4"), new PurchaseCallback(this, 0));
            billingHelper.connectWithListener(this, "6month", prefs.getString("six_month_premiumId", "6month_premium_ios4"), new PurchaseCallback(this, 1));
        }

    }

    /**
     * Exceptions are only logged; the response goes to mode 0 of the shared handler, while journal
     * requests use mode 1.
     */
    public final void fetchPremiumId(String url) {
        try {
            Log.d("thepremiumval", "success heres: " + url);
            AsyncHttpClient client = new AsyncHttpClient();
            client.get(this, url, new ConfigResponseHandler(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a string starting with "?" so it can be appended to a page path, adding data=1 when
     * any paid flag is set. A non-paying user gets "?appname=...&country=...&n2021". It reads
     * fields set in onCreate, so calling it earlier yields empty values.
     */
    public final String buildQueryParams() {

        String val = "?";
        if (prefs.getBoolean("purchased", false) || prefs.getBoolean("monthlySubscribed", false) || prefs.getBoolean("sixMonthSubscribed", false)) {
            val = "?data=1&";
        }
        val += "appname=" + getResources().getString(R.string.application_id) + "&country=" + country + "&devid=" + deviceId + "&simcountry=" + simCountry + "&version=" + versionName + "&versioncode=" + versionCode + "&lang=" + Locale.getDefault().getLanguage() + "&inputlang=" + Locale.getDefault().getLanguage() + "&android" + "&n2021";
        return val;
    }

    public final boolean isOnline(Context context) {
        // Starts as true, so a failure in the connectivity lookup counts as online and the load is
        // attempted anyway.
        boolean result = true;
        try {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if (netInfo == null || !netInfo.isConnected()) {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The connectivity gate applies to local asset URLs too: offline, even a file page is not
     * loaded and the retry dialog appears instead.
     */
    public final void loadPageOrWarn(Context context, WebView webView, String url) {
        try {
            if (isOnline(context)) {
                webView.loadUrl(url);
            } else {
                createNoConnectionDialog(context, webView, url).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must pick retry or
     * cancel. If building it throws, null is returned and the show call in loadPageOrWarn fails
     * inside its own try.
     */
    public final AlertDialog createNoConnectionDialog(Context context, WebView webView, String url) {
        AlertDialog alert = null;
        try {
            alert = new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(getString(R.string.no_connection))
                    .setMessage(getString(R.string.no_internet))
                    .setPositiveButton(getString(R.string.retry), new p0_2(
                            this, context, webView, url, 1))
                    .setNegativeButton(getString(R.string.cancel), new g_2(
                            this, context, 2))
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return alert;
    }
}
