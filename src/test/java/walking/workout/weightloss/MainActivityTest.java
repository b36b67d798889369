/*
 * Launches MainActivity under Robolectric, with StubServer started once for the class, and checks
 * what the first screen decides. That covers which page URL the WebView loads, which values reach
 * prefs.xml and when they are fetched again, and how the permission answer is kept. It also covers
 * the change-plan page, the returning-user path to SplashScreen, the offline dialog and back on
 * the onboarding slides. Tests that read fetched values go through await.
 */
package walking.workout.weightloss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * prefs.xml is the file the tests expect the app to keep its values in; they read and write it
     * directly.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the key holds a value other than "" and "old" (loopj answers from its threads). */
    private static String await(String key) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s; "old" is the marker the tests write to see a
        // value replaced by a new fetch.
        for (int i = 0; i < 200 && (prefs().getString(key, "").isEmpty() || prefs().getString(key, "").equals("old")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // On timeout it returns what is there, possibly "" or "old", so the caller's assertEquals
        // shows the stale value.
        return prefs().getString(key, "");
    }

    private static MainActivity launch() {
        // setup() runs create through resume, so the page load and fetches started in onCreate
        // have begun when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void newUserGetsOnboardingPageAndTheDailyConfig() throws Exception {
        MainActivity activity = launch();
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_asset/weight.html?appname=jump.rope.workout.counter&country="));
        assertTrue(url, url.endsWith("&android&n2021&pageType=onboarding"));

        assertEquals("6month_premium_ios4", await("six_month_premiumId"));
        // monthly_premiumId_intro and showindtroductory are read without waiting, so they must be
        // written together with six_month_premiumId.
        assertEquals("monthly_premium_walking_intro", prefs().getString("monthly_premiumId_intro", ""));
        assertTrue(prefs().getBoolean("showindtroductory", false));
        assertEquals("https://cdn.example/img/water.png", await("waterTracker"));
        // stepsTrackerBg is likewise read without waiting, right after waterTracker has arrived.
        assertEquals("https://cdn.example/img/steps.png", prefs().getString("stepsTrackerBg", ""));
    }

    @Test
    public void sameDayLaunchAfterTheStampsDoesNotFetchAgain() throws Exception {
        launch();
        // Waiting for both first answers makes the "old" writes below land after the first
        // launch's fetch, not under it.
        await("journalData");
        await("premiumidJson");
        // The second launch finds the cached answers without today's stamps: it stamps and fetches.
        prefs().edit().putString("six_month_premiumId", "old").putString("waterTracker", "old").commit();
        launch();
        await("six_month_premiumId");
        await("waterTracker");
        // Today's date is formatted as dd-MMM-yyyy in the default locale, so the stamps must be
        // written in that same form.
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today, prefs().getString("PremiumIdSeed", ""));
        assertEquals(today, prefs().getString("JournalIdSeed", ""));

        prefs().edit().putString("six_month_premiumId", "old").putString("waterTracker", "old").commit();
        launch();
        // The third launch finds today's stamps. After 1 s and a looper pass the "old" markers
        // must still stand, showing no fetch was made.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals("old", prefs().getString("six_month_premiumId", ""));
        assertEquals("old", prefs().getString("waterTracker", ""));
    }

    @Test
    public void notificationPermissionAnswerIsRemembered() {
        MainActivity activity = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // A denial still counts as asked.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(prefs().getBoolean("NotifyPermissionAsked", false));
    }

    @Test
    public void changePlanPageCarriesTheStoredPlan() {
        Context app = RuntimeEnvironment.getApplication();
        // The plan is stored in the SharedPreferences file named after the package, not in
        // prefs.xml.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString("prefsPlan", "advanced").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("changePrefs", "changePrefs")).setup().get();
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_asset/weight.html?appname=jump.rope.workout.counter&"));
        assertTrue(url, url.endsWith("&pageType=change&prefs=advanced#change"));
    }

    @Test
    public void returningUserGoesToTheSplashScreen() {
        prefs().edit().putBoolean("appOpened", true).commit();
        MainActivity activity = launch();
        Intent next;
        // Started intents without a component are skipped until the first explicit one.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        // A returning user's WebView never loads a page.
        assertEquals(null, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void offlineShowsNoConnectionDialogWhoseRetryLoadsThePage() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be put back before the retry.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = launch();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(jump.rope.workout.counter.R.string.no_internet), shadowOf(dialog).getMessage().toString());
        assertEquals(null, shadowOf(activity.webView).getLastLoadedUrl());

        // The network is restored before the click, so the retry sees a connection and loads the
        // onboarding page.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().endsWith("&pageType=onboarding"));
    }

    @Test
    public void backAfterSlideSixRunsThePageSkip() {
        MainActivity activity = launch();
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        // onPageFinished is called directly with a #slide6 URL, as if the sixth slide had just
        // loaded.
        activity.webClient.onPageFinished(activity.webView, url + "#slide6");
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Back then runs the page's handleSkip through a javascript: URL and marks the app opened.
        assertEquals("javascript:handleSkip('back')", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(prefs().getBoolean("appOpened", false));
    }
}
