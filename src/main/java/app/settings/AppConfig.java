/*
 * Gathers device, app and preference data into static fields when an AppConfig is constructed,
 * then turns those fields into query strings for server requests. The constructor must run before
 * buildQuery or buildUrl, because they read the static prefs and the instance context it sets.
 * Most values live in static fields, so each new instance overwrites them, and values such as
 * deviceType or catLimit keep their last setting across instances. detectConnectionType caches the
 * network type and probes the system on only some calls, sharing one counter with every caller.
 */
package app.settings;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.SyncHttpClient;

import java.net.URLEncoder;
import java.util.Locale;

import jump.rope.workout.counter.R;

public final class AppConfig {
    /**
     * Set to true by the first constructor run and never reset.
     */
    public static boolean initialized = false;

    /**
     * Holds this default only until a constructor stores Build.VERSION.SDK_INT.
     */
    public static int sdkVersion = 16;
    public static int versionCode = 0;    // version code of this app
    public static String versionName = "";    // version name of this app
    public static String packageName = "";    // package name of the App
    /**
     * Each constructor replaces this with the saved cookBkId, which defaults to empty, so this
     * default applies only before any instance exists.
     */
    public static String cookbookId = "default";
    /**
     * Returned unchanged whenever detectConnectionType skips a probe or its probe throws.
     */
    public static String connectionType = "unknown";    // Detected connection type
    /**
     * p for phone; set to t when the is_phone resource is false, and never set back to p.
     */
    public static String deviceType = "p";
    public static String simCountry = "US";
    public static String country = "US";
    public static String email = "";
    /**
     * Starts at 100 and becomes the ActivityManager memory class in megabytes; sent as mem.
     */
    public int memoryClass;

    public Context context;

    /**
     * Opened by each constructor; both builders read lang from it, so an instance must be built
     * before they are called.
     */
    public static SharedPreferences prefs;

    public static int loadCount = 2;
    /**
     * Sent as catlimit: 21 by default, 18 on tablets, and 11 when the memory class is at most 100.
     */
    public static int catLimit = 21;
    public static boolean removeAds = false;
    /**
     * Starts at 3 so that the first detectConnectionType call probes the network instead of
     * returning the cached value.
     */
    public static int networkCheckCount = 3;


    public AppConfig(Context context) {

        // Fallback that stays in place if the memory-class lookup below throws.
        memoryClass = 100;
        try {
            AppConfig.this.context = context;
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (!initialized) {
            initialized = true;
        }


        String mmyApp = context.getPackageName();

        // prefs.xml opened in private mode; every later preference read in this class uses this
        // same file.
        prefs = context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
        int tutorial = prefs.getInt("tutorial", 0);

        // Empty when no id was saved, which makes both builders leave out the _id parameter.
        cookbookId = prefs.getString("cookBkId", "");

        // A failure to obtain the analytics instance is only logged and does not stop
        // construction.
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String inviteImageUrl = prefs.getString("invite_imgurl", "https://cdn.example/uploads/imgs/cooking-magic.jpg");

        boolean enableNativeAds = prefs.getBoolean("enableNativeAd", false);

        boolean enableNativeAdsHome = prefs.getBoolean("enableNativeAdHome", true);

        boolean enableInAppUpdatePrompt = prefs.getBoolean("enableIAU", false);

        boolean enableValidBanner = prefs.getBoolean("enableValidMediaBanner", false);

        boolean enableExitPrompt = prefs.getBoolean("enableExitInter", false);

        boolean enableNativeAdsCategory = prefs.getBoolean("enableNativeAdCategory", false);
        boolean enableNativeAdsRecipe = prefs.getBoolean("enableNativeAdRecipe", false);

        int appLoadLimit = prefs.getInt("runlimit", 5);

        int premiumLimit = prefs.getInt("maxtrials", 8);

        int premiumTrialsUsed = prefs.getInt("trialsUsed", 0);

        int premiumRuns = prefs.getInt("trialLeftPrint", 5);

        int forks = prefs.getInt("favcount1", 0);

        int repeatedruns = prefs.getInt("repeatedrun", 0);

        int splashId = prefs.getInt("splash_id", 0);

        loadCount = prefs.getInt("total_appload", 2);

        int offlineAdMaxCount = prefs.getInt("offlineAdMaxCount", 12);
        int networkAdMaxCount = prefs.getInt("networkAdMaxCount", 5);

        String push_message = prefs.getString("push_message", "none");
        boolean gcmBool = prefs.getBoolean("gcm_bool", false);

        boolean cookbookPremiumTest = prefs.getBoolean("cookbookPremiumTest", true);

        // When true, both builders add rads=1.
        removeAds = prefs.getBoolean("removeads_app", false);

        boolean cookbookPremiumOptionAvailable = prefs.getBoolean("cookbookPremiumOptionAvailable", false);

        boolean imageuploaded = prefs.getBoolean("imageuploaded", false);

        boolean firstfork = prefs.getBoolean("first_fork", true);

        boolean firstWearNotification = prefs.getBoolean("firstWearNotification", true);

        boolean firstPersonalItem = prefs.getBoolean("firstPersonalItem", true);

        String SKU_PREMIUM_MONTHLY = prefs.getString("monthly", "-");

        String SKU_PREMIUM_SIX_MONTH = prefs.getString("6month", "-");

        String six_month_premium_id = prefs.getString("six_month_premiumId", "-");
        String monthly_premium_id = prefs.getString("monthly_premiumId", "-");

        AsyncHttpClient asyncClient = new AsyncHttpClient();
        asyncClient.setTimeout(30000);

        SyncHttpClient reportClient = new SyncHttpClient();
        reportClient.setTimeout(30000);

        float rating = prefs.getFloat("rating", 0.0f);

        String lang = prefs.getString("lang", "en");

        String referalid = prefs.getString("referalid", "");

        boolean premiumreferal = prefs.getBoolean("referalpremium", false);

        String premiumreferalvalidity = prefs.getString("referalpremiumvalidity", "01-01-2011");


        String adDeeplink = prefs.getString("adDeeplink", "");
        String adImg = prefs.getString("adImg", "");
        String adText = prefs.getString("adText", "");
        String adPackage = prefs.getString("adPackage", "");
        String fAppIcon = prefs.getString("festivalAppIcon", "");
        String fImg = prefs.getString("festivalImg", "");
        String fText = prefs.getString("festivalText", "");
        String fColor = prefs.getString("festivalColor", "");
        String startDate = prefs.getString("startDate", "");
        String endDate = prefs.getString("endDate", "");

        boolean isFestivalSplash = prefs.getBoolean("festivalSplash", false);

        sdkVersion = Build.VERSION.SDK_INT;

        String iAPSKU = prefs.getString("premiumID_IAP_removeads", "cookbook_removeads_iap");
        String iAPPrice = prefs.getString("priceIAP_removeads", "0");
        String iAPMacroPrice = prefs.getString("macroPrice_removeads", "0");

        // App version
        try {
            // If the lookup throws, versionName and versionCode keep their earlier values, which
            // are empty and 0 on the first run.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            email = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // email always ends up empty, so the email parameter is sent blank.
        email = "";

        // Application Package Name
        packageName = this.context.getPackageName();


        // Country
        try {
            // Uses the locale of the resource configuration; if that throws, country keeps its
            // earlier value, US at first.
            Locale locale = this.context.getResources().getConfiguration().locale;
            country = locale.getCountry();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sim country
        String simCountry = prefs.getString("simcountry101", "en");
        if (simCountry.equals("en")) {
            try {
                String countryCode = null;

                TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
                String simCountryISO = telephonyManager.getSimCountryIso();
                // The SIM ISO is used only if it is exactly two characters, lowercased with
                // Locale.US, so US becomes us. Otherwise a phone that is not CDMA tries the
                // network ISO under the same rule, and a CDMA phone gets no code.
                if (simCountryISO != null && simCountryISO.length() == 2) {
                    countryCode = simCountryISO.toLowerCase(Locale.US);
                } else if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                    String networkCountryISO = telephonyManager.getNetworkCountryIso();
                    if (networkCountryISO != null && networkCountryISO.length() == 2) {
                        countryCode = networkCountryISO.toLowerCase(Locale.US);
                    }
                }
                // Null when neither ISO passes its check; the catch below also sets null.
                simCountry = countryCode;

            } catch (Exception e) {
                e.printStackTrace();
                simCountry = null;
            }
        } else {
            // Any stored value other than en is used as it is, with no case change.
            simCountry = prefs.getString("simcountry101", "en");
        }
        // Can be null, which the builders' string concatenation writes as the text null.
        AppConfig.simCountry = simCountry;


        // language
        String language = Locale.getDefault().getLanguage();


        // tablet
        try {
            // A missing resource is caught and only logged, leaving deviceType unchanged.
            if (!context.getResources().getBoolean(R.bool.is_phone)) {
                deviceType = "t";
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // If this throws, memoryClass stays 100 and catLimit is left as it was.
            memoryClass = am.getMemoryClass();

            if (!context.getResources().getBoolean(R.bool.is_phone)) {
                catLimit = 18;
            }

            // Checked after the tablet rule, so low memory wins: a tablet with memory class 96
            // ends at 11, not 18.
            if (memoryClass <= 100) {
                catLimit = 11;
            }

            context.getResources().getBoolean(R.bool.is_phone);
        } catch (Exception e) {
            e.printStackTrace();

        }


        // check the connection type
        try {
            // This call counts toward the throttle: on the very first call the counter goes from 3
            // to 4 and a real probe runs.
            connectionType = detectConnectionType(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds a query starting with ?, where each optional parameter ends in &, followed by the
     * shared device parameters and two fixed suffixes. For cookbookId abc, no purchase flag and
     * removeAds false, it starts ?_id=abc&email=&appname=. Only the network value is URL-encoded;
     * the other values are inserted as they stand.
     */
    public String buildQuery() {
        // build the URL to connect to based on parameters set from App Initialization


        String url = "?";
        if (cookbookId != null && !cookbookId.isEmpty()) {
            url += "_id=" + cookbookId + "&";
        }

        // Any one of the three purchase flags counts, and data=1 and datanew=1 are added under the
        // same condition.
        if (context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("monthlySubscribed", false) || context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("sixMonthSubscribed", false) || context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("purchased", false)) {
            url += "data=1&";
        }
        if (context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("monthlySubscribed", false) || context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("sixMonthSubscribed", false) || context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("purchased", false)) {
            url += "datanew=1&";
        }

        if (removeAds == true) {
            url += "rads=1&";
        }
        // lang and inputlang both come from the saved lang, default en, and devid is a fixed text.
        // This detectConnectionType call advances the shared counter, so it may return the cached
        // type.
        url += "email=" + email
                + "&appname=" + packageName
                + "&country=" + country
                + "&devid=" + "DefaultID1"
                + "&simcountry=" + simCountry
                + "&version=" + versionName
                + "&versioncode=" + versionCode
                + "&lang=" + prefs.getString("lang", "en")
                + "&inputlang=" + prefs.getString("lang", "en")
                + "&network=" + URLEncoder.encode(detectConnectionType(this.context))
                + "&catlimit=" +catLimit
                + "&loadcount=" +loadCount
                + "&devtype=" +deviceType
                + "&osver=" + sdkVersion
                + "&mem=" +memoryClass
                + "&android";

        // The two fixed suffixes are appended after the android marker, in this order.
        String apikey = "&n2021";
        String key = "&account=" + "walking";

        url += apikey;
        url += key;

        return url;
    }


    /**
     * Builds the same parameters as buildQuery but with no leading ?, and each one begins with &,
     * so the result can be appended to a URL that already has a query. For cookbookId abc it
     * starts &_id=abc&email=; with an empty id it starts &email=.
     */
    public String buildUrl() {
        // build the URL to connect to based on parameters set from App Initialization

        String url = "";

        if (cookbookId != null && !cookbookId.isEmpty()) {
            url += "&_id=" + cookbookId;
        }

        if (context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("monthlySubscribed", false) || context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("sixMonthSubscribed", false) || context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("purchased", false)) {
            url += "&data=1";
        }

        if (context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("monthlySubscribed", false) || context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("sixMonthSubscribed", false) || context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("purchased", false)) {
            url += "&datanew=1";
        }

        if (removeAds == true) {
            url += "&rads=1";
        }

        url += "&email=" + email
                + "&appname=" + packageName
                + "&country=" + country
                + "&devid=" + "DefaultID1"
                + "&simcountry=" + simCountry
                + "&version=" + versionName
                + "&versioncode=" + versionCode
                + "&lang=" + prefs.getString("lang", "en")
                + "&inputlang=" + prefs.getString("lang", "en")
                + "&network=" + URLEncoder.encode(detectConnectionType(this.context))
                + "&catlimit=" +catLimit
                + "&loadcount=" +loadCount
                + "&devtype=" +deviceType
                + "&osver=" + sdkVersion
                + "&mem=" +memoryClass
                + "&android";

        String apikey2 = "&n2021";
        String key2 = "&account=" + "walking";

        url += apikey2;
        url += key2;

        return url;
    }


    /**
     * Returns the cached connectionType on two of every three calls and probes the system on the
     * third. Traced from the initial counter of 3: call 1 raises it to 4 and probes, which resets
     * it to 0. Calls 2 and 3 raise it to 1 and 2 and return the cache. Call 4 raises it to 3 and
     * probes again.
     */
    public static String detectConnectionType(Context context) {
        try {
            // only re-check every third call
            networkCheckCount = networkCheckCount + 1;
            if (networkCheckCount < 3) {
                return connectionType;
            }

            String toreturn = null;
            try {
                // The counter is reset before probing, so even a failed probe waits two more calls
                // before the next attempt.
                networkCheckCount = 0;
                toreturn = "unknown";
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                // With no active network the result is unknown, and an active network that is
                // neither Wi-Fi nor mobile also stays unknown.
                if (activeNetwork == null) {
                    toreturn = "unknown";
                } else {
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                        toreturn = "wifi";
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {

                        // We are on a mobile type network
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // Maps mobile subtypes to generation labels; any unlisted subtype gives
                        // Unknown with a capital U, unlike the lowercase unknown above.
                        switch (telephonyManager.getNetworkType()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                toreturn = "2G";
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                                toreturn = "3G";
                                break;
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                toreturn = "3G";
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                toreturn = "4G";
                                break;
                            default:
                                toreturn = "Unknown";
                                break;
                        }
                    }
                }
                // Only a completed probe updates the cache.
                connectionType = toreturn;
                return toreturn;
            } catch (Exception e) {
                e.printStackTrace();
                return connectionType;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return connectionType;
        }
    }

}
