/*
 * Hosts the app's main screen, where a bottom navigation bar switches among three tab fragments
 * and currentFragment holds the one on display. onCreate runs a fixed series of start-up steps,
 * each in its own try block so that a failure is only logged: messaging setup, ad initialization
 * and an interstitial request, a one-time load of bundled data, upsell screens, and scheduling of
 * a background job and a work request. Most of these steps are gated by counters and flags in the
 * private "prefs.xml" preferences. The static share helpers form a chain: shareToPlatform maps a
 * platform word to a package and calls shareTextToApp, or falls back to shareToAllApps.
 * handleDeepLink normalizes an incoming link and dispatches it to a web view screen in
 * MainActivity, a share helper, the store page or openUrlExternally.
 */
package walking.workout.weightloss;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import ads.AdLoadListener;
import ads.AdsInitListener;
import ads.AllFragment;
import ads.SplashFetchTask;
import ads.SettingsFragment;
import ads.YouFragment;

import app.parcel.codec.SignInCallbacks;

import com.aravind.onetimepurchase.PremiumOneTime;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import jump.rope.workout.counter.R;

import k6.d_2;

import p0.b_2;

import app.settings.AppConfig;
import app.settings.UrlPatterns;

import y5.r4_2;

public class SecondActivity extends AppCompatActivity {

    /**
     * Built on the first call to loadInterstitialAd that passes the paid-user check, then reused
     * for later loads.
     */
    public AdRequest adRequest = null;
    public BottomNavigationView bottomNav;
    /**
     * The three tab fragments are created once with the activity; onBackPressed swaps among these
     * same instances rather than creating new ones.
     */
    public final AllFragment firstTabFragment = new AllFragment();
    public final YouFragment homeTabFragment = new YouFragment();
    public final SettingsFragment thirdTabFragment = new SettingsFragment();
    /**
     * Starts on the home tab, which onCreate shows first. onBackPressed compares it with the tab
     * fields by reference to decide what Back does.
     */
    public Fragment currentFragment = homeTabFragment;
    /**
     * Null until something assigns it, so onPause checks for null before dismissing it.
     */
    public Dialog progressDialog;
    /**
     * Starts null; loadInterstitialAd only requests an ad and hands this activity to an
     * AdLoadListener.
     */
    public InterstitialAd interstitialAd = null;
    public String statusFlag = "false";
    /**
     * Set to true in onPause.
     */
    public boolean paused = false;
    /**
     * Item-selection listener for the bottom bar, attached in onCreate. It is built with the
     * constant 23 and this activity.
     */
    public final r4_2 navListener =
            new r4_2(23,this);

    /**
     * Static, so its value lasts across instances of this activity within the process. A launch
     * from the one-time notification sets it back to true before onCreate's upsell check.
     */
    public static boolean introEnabled=true;
    /**
     * Opened at the top of onCreate. loadInterstitialAd and loadWalkingData both use it, so they
     * only work after that assignment.
     */
    public SharedPreferences prefs;

    /**
     * Back moves from the first or third tab to the home tab. From the home tab it sends the task
     * to the launcher instead of finishing the activity.
     */
    @Override
    public void onBackPressed() {
        // The checks compare references, so they only match when currentFragment holds one of the
        // three tab fields.
        if(currentFragment!=firstTabFragment) {
            if (currentFragment == thirdTabFragment) {
                currentFragment = homeTabFragment;
                FragmentManager fm = getSupportFragmentManager();
                // The home fragment replaces the one on display. The bar's selected item is then
                // set so the highlighted tab matches the content.
                BackStackRecord fragmentTransaction = new BackStackRecord(fm);
                fragmentTransaction.replace(currentFragment);
                fragmentTransaction.commitInternal(false);
                bottomNav.setSelectedItemId(R.id.youItem);
            } else if (currentFragment == homeTabFragment) {
                // Send the app to the background by going to the home screen
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                // Without NEW_TASK the launcher activity could not be started as its own task.
                // This activity is left in the background, not destroyed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                // Reached only if currentFragment is none of the three tabs; default Back handling
                // applies then.
                super.onBackPressed();
            }
        }
        else{
            // Back from the first tab takes the same steps as the third-tab branch: show home and
            // select its item.
            currentFragment = homeTabFragment;
            FragmentManager fm = getSupportFragmentManager();
            BackStackRecord fragmentTransaction = new BackStackRecord(fm);
            fragmentTransaction.replace(currentFragment);
            fragmentTransaction.commitInternal(false);
            bottomNav.setSelectedItemId(R.id.youItem);
        }

    }
    public AppConfig appHelper;

    public int count1=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);

        prefs=getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
        prefs.getString("splashMessage", "");
        // Resets the ad display counter each time this activity is created, so counting starts
        // again from zero.
        prefs.edit().putInt("adShowCounter", 0).apply();
        try {
            // Subscribe to the package topic and to the package + language topic
            FirebaseMessaging firebaseMessaging;
            // Locking on the class serializes getting the instance with any other code that locks
            // on FirebaseMessaging.class.
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            String packageName = getPackageName();
            firebaseMessaging.g.k(new b_2(13, packageName));
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            // The language code defaults to "en", so with nothing stored the second value is the
            // package name followed by "_en"; a stored "de" gives "_de".
            String languageTopic = getPackageName() + "_" +  prefs.getString("lang", "en");
            messaging.g.k(new b_2(13, languageTopic));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try {
            // Started before the interstitial request below. The listener receives the completion
            // callback.
            MobileAds.initialize(this, new AdsInitListener());
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Requests an interstitial right away unless a purchase or subscription flag is set.
        loadInterstitialAd();

        try{
            // Cleared on every creation, so a true value set earlier does not carry into this
            // screen's start.
            prefs.edit().putBoolean("premiumFromSettings", false).apply();

        }catch (Exception e){
            e.printStackTrace();
        }



        try {
            // If the constructor throws, appHelper stays null, and any code that reads it must
            // allow for that.
            appHelper = new AppConfig(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try{
            // The flag defaults to true and is cleared before the language check. The bundled data
            // is therefore considered only on the first run, and if the device language is not
            // English at that moment it is never loaded later.
            if(prefs.getBoolean("parsingContent",true)) {
                prefs.edit().putBoolean("parsingContent", false).apply();
                if(Locale.getDefault().getLanguage().equals("en")) {
                    loadWalkingData();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            if (getIntent().getBooleanExtra("fromOneTimeNotifiacation",false)){
                introEnabled=true;
                Log.d("thistimeappopen","true");
            }
            // The upsell check also needs network, a set "showindtroductory" flag and no purchase
            // or subscription flag.
            if(introEnabled) {
                // Starts as connected and is cleared only when the active network is missing or
                // not connected. If the connectivity lookup itself throws, the flag stays 1 and
                // the check goes on.
                int connectedFlag = 1;
                try {
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    boolean isConnectedNetwork = activeNetwork != null &&
                            activeNetwork.isConnected();
                    if (!isConnectedNetwork) {
                        connectedFlag = 0;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (connectedFlag != 0) {
                    if (prefs.getBoolean("showindtroductory",false) && !prefs.getBoolean("purchased",false) &&
                            !prefs.getBoolean("monthlySubscribed",false) && !prefs.getBoolean("sixMonthSubscribed",false)) {
                        // The open counter rises only on this path, so it counts qualifying opens,
                        // not all launches. Reading it back from a fresh handle works because
                        // apply updates the in-memory values at once.
                        int count = getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getInt("appOpenedtime", 0);
                        count++;
                        getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).edit().putInt("appOpenedtime", count).apply();
                        SignInCallbacks fragmentCallback = new SignInCallbacks(23,this);
                        d_2 fragmentCallback1 =
                                new d_2(20, this);
                        try
                        {
                            int countPremium = getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getInt("appOpenedtime", 0);
                            // Counts 1 and 2 pass, so the premium screen appears on the first two
                            // qualifying opens; count 3 and later skip it.
                            if(countPremium<3) {


                                // The two callback objects and this package's name go into static
                                // fields of j5.g_2 before the premium screen is started.
                                j5.g_2.k_3 = fragmentCallback;
                                j5.g_2.j= getPackageName();
                                j5.g_2.l= fragmentCallback1;

                                Intent intent1 = new Intent(SecondActivity.this, PremiumOneTime.class);
                                // A fixed package id string is passed, not this app's own package
                                // name.
                                intent1.putExtra("packageId", "keto.weightloss.diet.plan");
                                // The notification origin is passed on to the premium screen.
                                if(getIntent().getBooleanExtra("fromOneTimeNotifiacation",false)){
                                    intent1.putExtra("fromOneTimeNotifiacation", true);
                                }
                                startActivity(intent1);
                            }
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }catch (Exception e){e.printStackTrace();}
        try {
            Log.d("thelanguageis",Locale.getDefault().getDisplayLanguage());
        }catch (Exception e){
            e.printStackTrace();
        }

        String personData="";
        // The extra is fetched twice and only logged here.
        if((getIntent().getStringExtra("personData"))!=null) {
           personData =getIntent().getStringExtra("personData");
            Log.d("persondatais",personData);
        }

        prefs.getBoolean("setNotification",true);
        // The flag defaults to true and is cleared at once, so only the first creation schedules
        // the job. The calendar always adds one day, so at 02:00 the target is 06:00 tomorrow and
        // diff is 28 hours, not 4.
        if (prefs.getBoolean("setNotification",true)) {
            prefs.edit().putBoolean("setNotification", false).apply();
            // Schedule the notification job for 6 AM of the next day
            Calendar firingCal = Calendar.getInstance();
            firingCal.set(Calendar.HOUR_OF_DAY, 6);
            firingCal.set(Calendar.MINUTE, 0);
            firingCal.set(Calendar.SECOND, 0);
            firingCal.add(Calendar.DATE, 1);
            Calendar currentCal = Calendar.getInstance();

            long diff = firingCal.getTimeInMillis() - currentCal.getTimeInMillis(); //result in millis

            try {
                JobScheduler jobScheduler = (JobScheduler) getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);

                ComponentName serviceComponent = new ComponentName(this, JobSchedulerService.class);
                // Job id 1; scheduling again with the same id replaces the earlier job.
                JobInfo.Builder builder = new JobInfo.Builder(1, serviceComponent);
                builder.setMinimumLatency(diff);//run the job no sooner than diff milliseconds from now
                // The job also waits for an unmetered network, so it may run well after the
                // minimum latency.
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
                builder.setPersisted(true);//keep the job across device restarts

                jobScheduler.schedule(builder.build());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Minutes until the next 10 AM, today or tomorrow
        Calendar firingCal = Calendar.getInstance();
        firingCal.set(Calendar.HOUR_OF_DAY, 10);
        firingCal.set(Calendar.MINUTE, 00);
        firingCal.set(Calendar.SECOND, 00);
        Calendar nextDayCal = Calendar.getInstance();
        nextDayCal.set(Calendar.HOUR_OF_DAY, 10);
        nextDayCal.set(Calendar.MINUTE, 00);
        nextDayCal.set(Calendar.SECOND, 00);
        nextDayCal.add(Calendar.DATE, 1);
        Calendar currentCal = Calendar.getInstance();

        // If 10:00 today is now or already past, the next-day calendar is used. At 14:00 diff
        // becomes 20 hours; at 08:00 it stays 2 hours.
        long diff = firingCal.getTimeInMillis() - currentCal.getTimeInMillis(); //result in millis
        if(diff<=0){
            firingCal=nextDayCal;
            diff = firingCal.getTimeInMillis() - currentCal.getTimeInMillis();
        }


        // Integer division truncates to whole minutes, so the delay can be up to a minute short.
        // For example, 7,230,500 ms gives 7,230 s and then 120 minutes.
        long minDiff=diff/1000;
        minDiff=minDiff/60;
        // As with the job above, this work is enqueued once, behind a preference that defaults to
        // true and is cleared before enqueuing.
        if(prefs.getBoolean("newPremiumNotify",true)) {
            prefs.edit().putBoolean("newPremiumNotify", false).apply();
            WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(WmPremiumNewNotify.class)
                    .setInitialDelay(minDiff, TimeUnit.MINUTES)
                    .setConstraints(Constraints.NONE);
            // The tag lets WorkManager find or cancel this work by name.
            requestBuilder.tags.add("newPremiumNotify");
            WorkRequest myWorkRequest = requestBuilder.build();
            WorkManager.getInstance(SecondActivity.this).enqueue(Collections.singletonList(myWorkRequest));
        }

        bottomNav = findViewById(R.id.nav_view);
        // The listener is attached before the first transaction, and the home fragment is then put
        // on screen.
        bottomNav.setOnNavigationItemSelectedListener(navListener);
        FragmentManager fm = getSupportFragmentManager();
        BackStackRecord fragmentTransaction2 = new BackStackRecord(fm);
        fragmentTransaction2.replace(currentFragment);
        fragmentTransaction2.commitInternal(false);

        try{
            // The splash fetch is skipped for launches from the notification and when the open
            // counter is exactly 2. Otherwise it runs only if the bar's selected item is the home
            // item.
            if(getIntent().getBooleanExtra("fromOneTimeNotifiacation",false) || getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getInt("appOpenedtime", 0)==2){
                Log.d("fajtur","true");
            }
            else if (bottomNav.getSelectedItemId()==R.id.youItem)
            {
                SplashFetchTask asynSplashFetch = new SplashFetchTask(SecondActivity.this);
                asynSplashFetch.execute();

                Log.d("fajtur","jsonasycsplash");

            }

        }catch (Exception e){e.printStackTrace();}

        try{
            String premiumNotificationTitle = getIntent().getStringExtra("fromCardView")!=null ? getIntent().getStringExtra("fromCardView"):"";
            // For users with no purchase or subscription, MainActivity's premium screen opens on
            // even counts above 2 (4, 6, 8 and so on) or when the premium notification extra is
            // present. Counts 2, 3 and 5 do not qualify.
            if (((prefs.getInt("appOpenedtime",0)>2 && (prefs.getInt("appOpenedtime",0))%2==0) || (premiumNotificationTitle.equals("fromCardNotifyPremium"))) && !(prefs.getBoolean("purchased",false)) &&
                    !(prefs.getBoolean("monthlySubscribed",false)) && !(prefs.getBoolean("sixMonthSubscribed",false))) {
                Random rn = new Random();
                // nextInt(3) returns 0, 1 or 2 with equal odds, choosing one of three card extras.
                int ans = rn.nextInt(3);

                Intent intentx = new Intent(SecondActivity.this, MainActivity.class);
                if (ans == 0) {
                    intentx.putExtra("fromCardView", "fromCardEllis");
                } else if (ans == 1){
                    intentx.putExtra("fromCardView", "fromCardNotifyPremium");
                }
                else {
                    intentx.putExtra("fromCardView", "fromCardView");
                }

                startActivity(intentx);

            }
        }catch (Exception e){e.printStackTrace();}

    }

    /**
     * Does nothing for users with a purchase or subscription flag set. prefs must already be
     * assigned; otherwise the exception is caught and logged.
     */
    public void loadInterstitialAd(){
        try {
            if (!prefs.getBoolean("purchased",false) && !prefs.getBoolean("monthlySubscribed",false) && !prefs.getBoolean("sixMonthSubscribed",false)) {
            if(adRequest==null) {
                adRequest = new AdRequest.Builder().build();
            }
            // The ad unit id comes from string resources; the listener is built with this activity
            // and 0.
            InterstitialAd.load(SecondActivity.this, getResources().getString(R.string.interstitial_ad_id), adRequest, new AdLoadListener(this, 0));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Sends plain text through the system chooser when the package argument is the literal
     * "share", or directly to the named package otherwise. A missing target app is caught and only
     * logged, and a null package name fails into the outer catch.
     */
    public static void shareTextToApp(Context context, String appPackageName, String message) {

        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            sendIntent.setType("text/plain");
            try {
                if (appPackageName.equals("share")) {
                    context.startActivity(Intent.createChooser(sendIntent, "Share Lune"));
                } else {
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    sendIntent.setPackage(appPackageName);
                    context.startActivity(sendIntent);
                }
            } catch (ActivityNotFoundException ex) {

                ex.printStackTrace();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds a custom chooser of apps that accept plain-text sends. Packages whose names contain
     * "examplestudio", "translate" or "nfc" are left out, and each entry gets a type and extras
     * suited to its package.
     */
    public static void shareToAllApps(Context context,String message) {

        try {
            Resources resources = context.getResources();
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");


            final PackageManager pm = context.getPackageManager();
            final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);

            final ArrayList<Intent> intents = new ArrayList<>();
            for (int i = 0; i < matches.size(); i++) {
                final ResolveInfo info = matches.get(i);
                String packageName = info.activityInfo.packageName;
                if (!packageName.contains("examplestudio") && !packageName.contains("translate") && !packageName.contains("nfc")) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);


                    if (packageName.contains("facebook") || packageName.contains("twitter")) {

                        intent.setType("text/plain");

                        intent.putExtra(Intent.EXTRA_TEXT, message);


                    } else if (packageName.contains("android.apps.inbox") || packageName.contains("android.gm")) {
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, message);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Check out this app");
                        intent.setType("message/rfc822");

                    } else {
                        try {

                            intent.setType("text/plain");
                        } catch (Exception e) {
                            intent.setType("text/plain");

                            e.printStackTrace();
                        }
                        intent.putExtra(Intent.EXTRA_TEXT, message);
                    }

                    // Bluetooth goes first, messaging apps right after the first entry
                    if (packageName.contains("bluetooth")) {
                        // With list [A], a messaging app goes to index 1, giving [A, M]; a
                        // Bluetooth app after that gives [B, A, M]. A later Bluetooth entry pushes
                        // all earlier ones back. The size check keeps add(1) from throwing on an
                        // empty list.
                        intents.add(0, new LabeledIntent(intent, packageName, info.loadLabel(pm), info.icon));
                    } else if (intents.size() > 0 && (packageName.contains("messaging") || packageName.contains("whatsapp") || packageName.contains("android.talk") || packageName.contains("com.facebook.orca") || packageName.contains("telegram.messenger") || packageName.contains("com.bsb.hike") || packageName.contains("viber.voip") || packageName.contains("com.tencent.mm") || packageName.contains("line.android") || packageName.contains(".android.talk"))) {
                        intents.add(1, new LabeledIntent(intent, packageName, info.loadLabel(pm), info.icon));
                    } else {
                        intents.add(new LabeledIntent(intent, packageName, info.loadLabel(pm), info.icon));
                    }


                }
            }


            // The first entry becomes the chooser's base intent and is removed from the extra list
            // so it is not shown twice. If no app matched, get(0) throws, the outer catch logs it
            // and no chooser appears.
            Intent chooserIntent = Intent.createChooser(intents.get(0), resources.getString(R.string.share));
            intents.remove(0);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new LabeledIntent[intents.size()]));
            context.startActivity(chooserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a platform keyword to an app package and sends directly to it. "all" and any unknown
     * keyword, including a known one in different case, go to shareToAllApps.
     */
    public static void shareToPlatform(Context context, String platform, String message) {
        try {
            String packageNme;
            switch (platform) {
                case "whatsapp":
                    packageNme = "com.whatsapp";
                    break;
                case "facebook":
                    packageNme = "com.facebook.katana";
                    break;
                case "instagram":
                    packageNme = "com.instagram.android";
                    break;
                case "messenger":
                    packageNme = "com.facebook.orca";
                    break;
                case "line":
                    packageNme = "jp.naver.line.android";
                    break;
                case "wechat":
                    packageNme = "com.tencent.mm";
                    break;
                case "telegram":
                    packageNme = "org.telegram.messenger";
                    break;
                case "viber":
                    packageNme = "com.viber.voip";
                    break;
                case "imo":
                    packageNme = "com.imo.android.imoim";
                    break;
                case "snapchat":
                    packageNme = "com.snapchat.android";
                    break;
                case "hangout":
                    packageNme = "com.google.android.talk";
                    break;
                case "skype":
                    packageNme = "com.skype.raider";
                    break;
                case "BBM":
                    packageNme = "com.bbm";
                    break;
                case "tumbler":
                    packageNme = "com.tumblr";
                    break;
                case "twitter":
                    packageNme = "com.twitter.android";
                    break;
                case "kick":
                    packageNme = "kik.android";
                    break;
                case "pinterest":
                    packageNme = "com.pinterest";
                    break;
                case "vk":
                    packageNme = "com.vkontakte.android";
                    break;
                case "flicker":
                    packageNme = "com.yahoo.mobile.client.android.flickr";
                    break;
                case "plus":
                    packageNme = "com.google.android.apps.plus";
                    break;
                case "gmail":
                    packageNme = "com.google.android.gm";
                    break;
                case "all":
                    shareToAllApps(context, message);
                    return;
                default:
                    shareToAllApps(context, message);
                    return;
            }
            // Reached only for keywords mapped to a package. If that app is not installed,
            // shareTextToApp catches the failure and nothing is shared.
            shareTextToApp(context, packageNme, message);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {

        Log.d("wefwaewfa"," destroy ");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Log.d("wefwaewfa"," pause ");
        super.onPause();
        try{
            // Set after the superclass call, once the activity is already pausing.
            paused = true;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            // Only a dialog that exists and is showing is dismissed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        Log.d("wefwaewfa"," resume ");

        super.onResume();
    }

    /**
     * Matches paths by substring in a fixed order, so the first branch that matches wins. A link
     * that fails to split throws into the outer catch and is only logged.
     */
    public void handleDeepLink(Context context, String url) {
        try {
            if (url.contains("cookbook://app")) {
                url = url.replace("cookbook://app", "deeplink.example");
            }
            String catdisplayname ="";
            try {
                if (url.contains("catdisplayname=")) {
                    // Everything after the first "catdisplayname=" is decoded as the title,
                    // including any later parameters. If decoding fails, the title stays empty.
                    catdisplayname = URLDecoder.decode(url.split("catdisplayname=")[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (url.contains("deeplink.example")) {
                if (url.contains("deeplink.example/referralurl/")) {
                    // The part after the pattern match becomes the target URL. Fewer than two
                    // parts throws to the outer catch.
                    String[] arr = UrlPatterns.referralPattern.split(url);
                    if (arr != null && arr.length > 1) {
                        url = arr[1];
                    } else {
                        throw new Exception();
                    }

                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("fragment", "webview");
                    Bundle extras = new Bundle();
                    extras.putString("url", url);
                    try {
                        extras.putString("title", context.getString(R.string.referFriendsTitle));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A "#noparams" marker turns the params flag off, but the marker itself stays
                    // in the URL that is passed on.
                    boolean withParams = true;
                    if (arr[1].contains("#noparams")) {
                        withParams = false;
                    }
                    extras.putBoolean("params", withParams);
                    extras.putBoolean("referal", true);
                    // A decoded display name overrides the referral title; otherwise the title set
                    // above is kept.
                    extras.putString("title", catdisplayname != null && !catdisplayname.isEmpty() ? catdisplayname : extras.getString("title", ""));
                    intent.putExtra("args", extras);
                    context.startActivity(intent);
                } else if (url.contains("deeplink.example/share/")) {
                    String[] arr = UrlPatterns.sharePattern.split(url);
                    if (arr != null && arr.length > 1) {
                        url = arr[1];
                    } else {
                        throw new Exception();
                    }
                     // The first path segment is the platform, and the message is the rest with
                     // every "segment/" removed. For example, "all/Hello" gives platform "all" and
                     // message "Hello". A part with no slash is ignored.
                     String[] arr2 = url.split("/");
                    if (arr2 != null && arr2.length > 1) {
                        String message = arr[1].replace(arr2[0] + "/", "");
                        shareToPlatform(context, arr2[0], message);
                    }
                } else if (url.contains("deeplink.example/buypremium") || url.contains("deeplink.example/premium")) {
                    try {
                        // This branch starts MainActivity from this activity rather than from the
                        // passed context.
                        Intent intentx = new Intent(SecondActivity.this, MainActivity.class);
                        intentx.putExtra("fromCardView", "fromCardView");

                        startActivity(intentx);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.contains("deeplink.example/openurl/")) {
                    String[] arr = UrlPatterns.openUrlPattern.split(url);
                    if (arr != null && arr.length > 1) {
                        url = arr[1];

                    } else {
                        throw new Exception();
                    }
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("fragment", "webview");
                    Bundle extras = new Bundle();
                    extras.putString("url", url);
                    boolean withParams = true;
                    if (arr[1].contains("#noparams")) {
                        withParams = false;
                    }
                    extras.putBoolean("params", withParams);
                    extras.putString("title", catdisplayname != null && !catdisplayname.isEmpty() ? catdisplayname : "");
                    intent.putExtra("args", extras);
                    context.startActivity(intent);
                } else if (url.contains("deeplink.example/openurl2/")) {
                    String[] arr = UrlPatterns.openUrl2Pattern.split(url);
                    if (arr != null && arr.length > 1) {
                        url = arr[1];

                    } else {
                        throw new Exception();
                    }

                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("fragment", "webview");
                    Bundle extras = new Bundle();
                    extras.putString("url", url);
                    boolean withParams = true;
                    if (arr[1].contains("#noparams")) {
                        withParams = false;
                    }
                    extras.putBoolean("params", withParams);
                    extras.putString("title", catdisplayname != null && !catdisplayname.isEmpty() ? catdisplayname : "");
                    intent.putExtra("args", extras);
                    context.startActivity(intent);
                } else if (url.contains("deeplink.example/openurlexternally/")) {
                    String[] arr = UrlPatterns.externalUrlPattern.split(url);
                    if (arr != null && arr.length > 1) {
                        url = arr[1];
                    } else {
                        throw new Exception();
                    }
                    // The part after the pattern is handed on to openUrlExternally.
                    openUrlExternally(url);
                } else if (url.contains("deeplink.example/review")) {
                    Intent intent = null;
                    try {
                        // The store URI uses this app's package. The toast appears before the
                        // launch, and a failed launch is ignored.
                        final Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        Toast.makeText(context, context.getString(R.string.review_on_play), Toast.LENGTH_LONG).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                        intent = null;
                    }
                    if (intent != null) {
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                } else if (url.contains("deeplink.example/feedback")) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("fragment", "webview");
                    Bundle extras = new Bundle();
                    extras.putBoolean("feedback", true);
                    extras.putString("url", "");
                    extras.putString("title", "Feedback");
                    intent.putExtra("args", extras);
                    context.startActivity(intent);

                } else if (url.contains("deeplink.example/goback")) {
                    // The cast needs context to be an activity; otherwise the exception is logged
                    // and nothing happens.
                    try {
                        ((Activity) context).onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A link in host form with no known path is also opened externally.
                    openUrlExternally(url);
                }
            } else {
                openUrlExternally(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the URL with ACTION_VIEW in a new task. Links still in the custom scheme are dropped
     * without notice.
     */
    public void openUrlExternally(String url) {
        try {
            if (!url.contains("cookbook://app")) {
                try {

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(browserIntent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the raw resource as UTF-8 in 1024-character chunks and stores the whole text under
     * "jsonval". If a read fails partway, the error is logged and the text read so far is still
     * stored.
     */
    public void loadWalkingData() {
        try {
            InputStream is = getResources().openRawResource(R.raw.walking_data);
            Writer writer = new StringWriter();
            char[] buffer = new char[1024];
            try {

                Reader reader = new BufferedReader(
                        new InputStreamReader(is, StandardCharsets.UTF_8));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                try {
                    // Closing in finally releases the stream whether the read succeeded or failed.
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            String jsonstring = writer.toString();

            prefs.edit().putString("jsonval", "" + jsonstring).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
