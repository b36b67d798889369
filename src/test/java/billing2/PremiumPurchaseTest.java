/*
 * Robolectric tests of the premium page MainActivity and the screens it leads to. The page is a
 * WebView, and each test calls its PremiumWebViewClient directly with link URLs; the path decides
 * the action: vibrate, open privacy or terms, skip, show PremiumDialog, finish, change a plan, or
 * buy a product. Prices come from billing into the "prefs.xml" preferences and are pushed to the
 * page as javascript:setIAPValues calls. A purchase ends unbought unless
 * BillingClientWrapper.payNextFlow was first given the product's id; a paid one sets that
 * product's flag and starts the next screen. The application's queue of started activities, the
 * preferences and the static MainActivity.overlayOpened are shared between tests, so they are
 * drained, seeded or reset around each one.
 */
package billing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.webkit.WebView;
import android.widget.TextView;

import com.aravind.onetimepurchase.PremiumOneTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import jump.rope.workout.counter.R;

import ads.PremiumDialog;
import ads.PremiumWebViewClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import walking.workout.weightloss.MainActivity;
import walking.workout.weightloss.PrivacyAndTerms;
import walking.workout.weightloss.SecondActivity;
import walking.workout.weightloss.SplashScreen;
import walking.workout.weightloss.exercise_main.ExerciseMain;

@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);

    @Before
    public void configFetchedToday() {
        // Stamps the empty configs with today's date in dd-MMM-yyyy form and the default locale.
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        prefs.edit().putString("premiumidJson", "{}").putString("PremiumIdSeed", today)
                .putString("journalData", "{}").putString("JournalIdSeed", today).apply();
    }

    @After
    public void leaveOverlayFlag() {
        // overlayOpened is static, so a value set during one test would otherwise carry into the
        // next.
        MainActivity.overlayOpened = false;
    }

    private MainActivity premiumPage(String extra, String value) {
        // The extra's name and value choose the route the page was opened from.
        Intent intent = new Intent(app, MainActivity.class).putExtra(extra, value);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static boolean click(MainActivity activity, String url) {
        // Calls the WebView hook directly instead of loading the URL; true means the link was
        // taken over rather than loaded. The idle then runs any work the link posted.
        boolean handled = ((PremiumWebViewClient) activity.webClient).shouldOverrideUrlLoading(activity.webView, url);
        ShadowLooper.idleMainLooper();
        return handled;
    }

    private Intent nextStarted() {
        // Removes and returns the oldest recorded started activity; null once none are left.
        return shadowOf(app).getNextStartedActivity();
    }

    private void clearStarted() {
        // Drains intents started during setup, so later checks see only what a link started.
        while (nextStarted() != null) {
        }
    }

    @Test
    public void pricesReachPrefsAndThePage() {
        MainActivity activity = premiumPage("fromCardView", "fromCardView");
        // Advances the main looper's clock by 1100 ms so that delayed price work has run before
        // the checks.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("₹2,999.00", prefs.getString("lifetime", ""));
        assertEquals("₹399.00", prefs.getString("monthly", ""));
        assertEquals("P1M", prefs.getString("monthly_period", ""));
        assertEquals("₹1,999.00", prefs.getString("6month", ""));
        assertEquals("P6M", prefs.getString("6month_period", ""));
        assertEquals("P3D", prefs.getString("6month_trial", ""));
        // actualmonthprice repeats the six-month price, while actualIntroprice holds the lower
        // introductory one.
        assertEquals("₹1,999.00", prefs.getString("actualmonthprice", ""));
        assertEquals("₹999.00", prefs.getString("actualIntroprice", ""));
        // Of the price pushes to the page, the six-month trial value is the last one loaded.
        assertEquals("javascript:setIAPValues('6month_trial',\"P3D\")", shadowOf(activity.webView).getLastLoadedUrl());

        click(activity, "http://vendor.example/refresh");
        // The refresh link pushes nothing at once; only after another 1000 ms is the lifetime
        // price the newest push.
        assertEquals("javascript:setIAPValues('6month_trial',\"P3D\")", shadowOf(activity.webView).getLastLoadedUrl());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("javascript:setIAPValues('lifetime',\"₹2,999.00\")", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void aReturningUsersStartQueriesThePrices() {
        // With appOpened set and no extras, prices are stored by the time setup() returns, with no
        // idling.
        prefs.edit().putBoolean("appOpened", true).apply();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("₹2,999.00", prefs.getString("lifetime", ""));
        assertEquals("₹399.00", prefs.getString("monthly", ""));
        assertEquals("P1M", prefs.getString("monthly_period", ""));
        assertEquals("₹1,999.00", prefs.getString("6month", ""));
        assertEquals("P3D", prefs.getString("6month_trial", ""));
    }

    @Test
    public void pageLinksDoTheirActions() {
        MainActivity activity = premiumPage("fromCardView", "fromCardView");
        clearStarted();

        assertTrue(click(activity, "http://vendor.example/vibrate"));
        // The vibrate link runs the vibrator for 100 ms.
        assertEquals(100L, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        click(activity, "http://vendor.example/privacy");
        Intent privacy = nextStarted();
        assertEquals(PrivacyAndTerms.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("privacy"));
        click(activity, "http://vendor.example/terms");
        assertEquals("termsofuse", nextStarted().getStringExtra("termsofuse"));

        // The subscription-terms link leaves the app as an ACTION_VIEW intent for the same URL.
        click(activity, "https://vendor.example/subscription-terms");
        Intent terms = nextStarted();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://vendor.example/subscription-terms", terms.getDataString());

        // Skipping marks the app as opened and moves on to SecondActivity.
        click(activity, "http://vendor.example/skip");
        assertTrue(prefs.getBoolean("appOpened", false));
        assertEquals(SecondActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(activity, "http://vendor.example/premiumpop");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialog);
        // Showing the popup also sets cancelPressedPremium.
        assertTrue(prefs.getBoolean("cancelPressedPremium", false));

        click(activity, "http://vendor.example/premiumpopsettings");
        assertTrue(activity.isFinishing());
        MainActivity other = premiumPage("fromCardView", "fromCardView");
        click(other, "http://vendor.example/frompremiumBack");
        assertTrue(other.isFinishing());
        MainActivity change = premiumPage("fromCardView", "changePrefs");
        // The plan from the query goes into the preferences file named after the package, not
        // "prefs.xml", and the page closes.
        click(change, "http://vendor.example/changePref?plan=advanced");
        assertEquals("advanced", app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("prefsPlan", ""));
        assertTrue(change.isFinishing());
    }

    @Test
    public void premiumDialogBuysSixMonthsUnboughtAndItsCancelOpensTheMainScreen() {
        MainActivity activity = premiumPage("fromCardView", "fromCardView");
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        clearStarted();
        prefs.edit().putBoolean("cancelPressedPremium", false).apply();
        click(activity, "http://vendor.example/premiumpop");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Built from the stored prices: 6month_trial "P3D" reads as 3 days free and the six-month
        // price is shown per 6 months, which is why prices were fetched first.
        assertEquals("3 days free, then ₹1,999.00 / 6 months.", ((TextView) dialog.findViewById(R.id.vMessage)).getText().toString());
        assertEquals(app.getString(R.string.later), ((TextView) dialog.findViewById(R.id.tvCancel)).getText().toString());

        // With no paid flow prepared, buying six months ends unbought: the dialog closes, no flag
        // is set and nothing starts.
        dialog.findViewById(R.id.buttonAction).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(prefs.getBoolean("sixMonthSubscribed", false));
        assertNull(nextStarted());

        click(activity, "http://vendor.example/premiumpop");
        // The cancel ("later") button opens MainActivity with target "none" and marks the app as
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("none", main.getStringExtra("target"));
        assertTrue(prefs.getBoolean("appOpened", false));
    }

    @Test
    public void buyEndsUnboughtWithNoFlagSet() {
        MainActivity activity = premiumPage("fromCardView", "fromCardView");
        clearStarted();
        // Tries every product with no paid flow prepared; none may set a flag or start a screen.
        for (String plan : new String[] {"lifetime", "monthly", "6month"}) {
            click(activity, "http://vendor.example/premium?product=" + plan);
        }
        assertFalse(prefs.getBoolean("purchased", false));
        assertFalse(prefs.getBoolean("monthlySubscribed", false));
        assertFalse(prefs.getBoolean("sixMonthSubscribed", false));
        assertNull(nextStarted());
    }

    @Test
    public void paidBuySetsItsFlagAndOpensTheNextScreen() throws Exception {
        MainActivity activity = premiumPage("fromCardView", "fromCardView");
        clearStarted();
        // Makes the next purchase flow end paid for this product id, which the 6month link must
        // request.
        BillingClientWrapper.payNextFlow("6month_premium_ios4");
        click(activity, "http://vendor.example/premium?product=6month");
        assertTrue(prefs.getBoolean("sixMonthSubscribed", false));
        // Only the bought product's flag is set; the lifetime flag stays false.
        assertFalse(prefs.getBoolean("purchased", false));
        assertEquals(SplashScreen.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void paidBuyFromTheWorkoutOverlayReturnsToTheSession() throws Exception {
        MainActivity activity = premiumPage("fromOverlayPage", "fromOverlayPage");
        ShadowLooper.idleMainLooper();
        clearStarted();
        // Opened from the workout overlay, a paid lifetime purchase returns to ExerciseMain
        // instead of the splash screen.
        BillingClientWrapper.payNextFlow("lifetime_iap_ios4");
        click(activity, "http://vendor.example/premium?product=lifetime");
        assertTrue(prefs.getBoolean("purchased", false));
        assertEquals(ExerciseMain.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void privacyAndTermsShowTheirPages() {
        PrivacyAndTerms privacy = Robolectric.buildActivity(PrivacyAndTerms.class,
                new Intent(app, PrivacyAndTerms.class).putExtra("privacy", "privacy")).setup().get();
        // The "privacy" extra loads the privacy asset page and "termsofuse" the terms page.
        assertEquals("file:///android_asset/privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.privacyTermsWebView)).getLastLoadedUrl());
        PrivacyAndTerms terms = Robolectric.buildActivity(PrivacyAndTerms.class,
                new Intent(app, PrivacyAndTerms.class).putExtra("termsofuse", "termsofuse")).setup().get();
        assertEquals("file:///android_asset/terms.html",
                shadowOf((WebView) terms.findViewById(R.id.privacyTermsWebView)).getLastLoadedUrl());
    }

    @Test
    public void oneTimeOfferShowsItsPriceAndAPaidBuyOpensTheMainScreen() throws Exception {
        // With this flag set, starting SecondActivity opens the one-time offer; the captured
        // intent then builds that screen.
        prefs.edit().putBoolean("showindtroductory", true).apply();
        Robolectric.buildActivity(SecondActivity.class).setup();
        Intent offer = nextStarted();
        assertEquals(PremiumOneTime.class.getName(), offer.getComponent().getClassName());
        PremiumOneTime screen = Robolectric.buildActivity(PremiumOneTime.class, offer).setup().get();
        // The offer shows the lifetime price.
        assertEquals("₹2,999.00", ((TextView) screen.findViewById(R.id.oneTimePrice)).getText().toString());
        clearStarted();

        // The first click has no paid flow prepared, so it must end unbought with nothing started.
        screen.findViewById(R.id.oneTimeBuy).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.getBoolean("purchased", false));
        assertNull(nextStarted());

        BillingClientWrapper.payNextFlow("lifetime_iap_ios4");
        screen.findViewById(R.id.oneTimeBuy).performClick();
        ShadowLooper.idleMainLooper();
        // A paid buy sets both purchased and premiumapp, opens SecondActivity and finishes the
        // offer screen.
        assertTrue(prefs.getBoolean("purchased", false));
        assertTrue(prefs.getBoolean("premiumapp", false));
        assertEquals(SecondActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
