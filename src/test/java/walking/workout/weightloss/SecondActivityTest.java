/*
 * Drives SecondActivity, the tabbed screen, through Robolectric. The tests cover tab switching and
 * back, interstitial ads on tab taps, first-start setup, counted opens that lead to premium
 * screens, the settings cards and deep links. They also follow a returning user from MainActivity
 * through SplashScreen. Every started activity is read from the ShadowApplication queue through
 * next, nextTo or drain; unread intents stay queued, so tests drain before the step whose intent
 * they check.
 */
package walking.workout.weightloss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.aravind.onetimepurchase.PremiumOneTime;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jump.rope.workout.counter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    /**
     * JUnit builds a new instance for every test, so these are bound to that test's application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
    private final ShadowApplication shadowApp = shadowOf(app);

    @Before
    public void stopSplashFetch() {
        // The fetch of the server splash message is the splash issue's; opens counted as 2 skip it.
        prefs.edit().putInt("appOpenedtime", 2).apply();
    }

    private SecondActivity start() {
        // setup() runs create through resume, and the idle afterwards runs the work the activity
        // posted to the main looper.
        ActivityController<SecondActivity> controller = Robolectric.buildActivity(SecondActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private Object shown(SecondActivity activity) {
        ViewGroup container = activity.findViewById(R.id.container);
        // The container must hold exactly one child, the current tab's view.
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    private Intent next() {
        // The application-level queue collects starts made from any context, not only from this
        // activity.
        return shadowApp.getNextStartedActivity();
    }

    /** The next started intent for the class, skipping others; null when there is none. */
    private Intent nextTo(Class<?> screen) {
        Intent intent = next();
        // Implicit intents have no component and are skipped along with starts of other classes.
        while (intent != null && (intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(screen.getName()))) {
            intent = next();
        }
        return intent;
    }

    private void drain() {
        // Empties the queue so later reads see only new starts.
        while (next() != null) {
        }
    }

    @Test
    public void tabsSwapTheFragmentViewAndBackReturnsToYouThenHome() {
        SecondActivity activity = start();
        // At start the home tab is shown, with youItem selected.
        assertSame(activity.homeTabFragment.rootView, shown(activity));
        assertEquals(R.id.youItem, activity.bottomNav.getSelectedItemId());

        activity.findViewById(R.id.allItem).performClick();
        assertSame(activity.firstTabFragment.rootView, shown(activity));
        activity.findViewById(R.id.settngsItem).performClick();
        // The settings tab is recognised by its premiumCard.
        assertNotNull(((ViewGroup) shown(activity)).findViewById(R.id.premiumCard));
        assertEquals(R.id.settngsItem, activity.bottomNav.getSelectedItemId());

        // Start-up intents are drained first, so they are not mistaken for starts made by back.
        drain();
        // Back from another tab returns to the home tab and starts nothing; back on the home tab
        // starts the launcher's home screen.
        activity.onBackPressed();
        assertSame(activity.homeTabFragment.rootView, shown(activity));
        assertEquals(R.id.youItem, activity.bottomNav.getSelectedItemId());
        assertNull(next());
        activity.onBackPressed();
        Intent home = next();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void fourthTabTapShowsTheLoadedInterstitialWhenAdsAreOn() {
        // showAds must be set before start so the interstitial is loaded during create.
        prefs.edit().putBoolean("showAds", true).apply();
        SecondActivity activity = start();
        assertNotNull(activity.interstitialAd);
        activity.findViewById(R.id.allItem).performClick();
        activity.findViewById(R.id.youItem).performClick();
        activity.findViewById(R.id.allItem).performClick();
        // Three tab taps count 1, 2, 3; the fourth shows the ad, and the counter stands at 1
        // afterwards.
        assertEquals(3, prefs.getInt("adShowCounter", 0));

        // The ad stand-in is dismissed at once; its callback then shows the tab.
        activity.findViewById(R.id.youItem).performClick();
        assertEquals(1, prefs.getInt("adShowCounter", 0));
        assertSame(activity.homeTabFragment.rootView, shown(activity));
    }

    @Test
    public void firstCreateCopiesWalkingDataAndSchedulesOnce() throws Exception {
        start();
        InputStream raw = app.getResources().openRawResource(R.raw.walking_data);
        // walking_data is read as UTF-8 and must equal the stored jsonval exactly.
        assertEquals(new String(raw.readAllBytes(), StandardCharsets.UTF_8), prefs.getString("jsonval", null));

        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        assertEquals(1, jobs.size());
        // This is the delay to 6:00:00 tomorrow from now, and tomorrow is expected even when now
        // is before six. The seconds are zeroed but the milliseconds are not, and the one-minute
        // tolerance absorbs that along with the time since scheduling.
        Calendar sixTomorrow = Calendar.getInstance();
        sixTomorrow.set(Calendar.HOUR_OF_DAY, 6);
        sixTomorrow.set(Calendar.MINUTE, 0);
        sixTomorrow.set(Calendar.SECOND, 0);
        sixTomorrow.add(Calendar.DATE, 1);
        long expected = sixTomorrow.getTimeInMillis() - System.currentTimeMillis();
        assertEquals(expected, jobs.get(0).getMinLatencyMillis(), TimeUnit.MINUTES.toMillis(1));
        assertEquals(JobSchedulerService.class.getName(), jobs.get(0).getService().getClassName());
        // WmPremiumNewNotify is queued once on first create.
        assertEquals(1, WorkManager.getInstance(app).pending.size());
        assertEquals(WmPremiumNewNotify.class, WorkManager.getInstance(app).pending.get(0).workerClass);
        // The com.google.android.gms.appid preferences must hold two comma-terminated entries: one
        // with the package name and one with the package name plus _en.
        assertEquals("S!" + app.getPackageName() + ",S!" + app.getPackageName() + "_en,",
                app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", ""));

        // jsonval is replaced and the jobs cancelled before the second start, which shows the copy
        // and the scheduling happen only on the first start. jsonval stays "{}", no job returns,
        // and the work queue still holds one request.
        prefs.edit().putString("jsonval", "{}").apply();
        scheduler.cancelAll();
        start();
        assertEquals("{}", prefs.getString("jsonval", null));
        assertTrue(scheduler.getAllPendingJobs().isEmpty());
        assertEquals(1, WorkManager.getInstance(app).pending.size());
    }

    @Test
    public void countedOpensBringPremiumScreens() {
        // Zero opens, with the introductory flag and introEnabled set, lead to PremiumOneTime, and
        // the count goes to 1.
        prefs.edit().putInt("appOpenedtime", 0).putBoolean("showindtroductory", true).apply();
        SecondActivity.introEnabled = true;
        start();
        Intent offer = next();
        assertEquals(PremiumOneTime.class.getName(), offer.getComponent().getClassName());
        assertEquals(1, prefs.getInt("appOpenedtime", 0));

        // Even counts above 2 open one of three random premium cards, each one MainActivity handles.
        for (int open = 0; open < 6; open++) {
            // Each round resets the count to 3 and drains before start, so nextTo sees only this
            // start's intents.
            prefs.edit().putInt("appOpenedtime", 3).apply();
            drain();
            start();
            Intent page = nextTo(MainActivity.class);
            // The card is chosen at random, so six rounds only check that each pick is one of the
            // three extras.
            assertTrue(Arrays.asList("fromCardEllis", "fromCardNotifyPremium", "fromCardView")
                    .contains(page.getStringExtra("fromCardView")));
        }
    }

    @Test
    public void settingsCardsStartTheirScreensAndToggleNotifications() {
        SecondActivity activity = start();
        activity.findViewById(R.id.settngsItem).performClick();
        drain();
        // Rows are card id, class it must start, and an extra that must be present on the started
        // intent.
        Object[][] cards = {
                {R.id.premiumCard, MainActivity.class.getName(), "fromCardView"},
                {R.id.stepHistoryCard, StepCalculator.class.getName(), "privacy"},
                {R.id.changePlanCard, MainActivity.class.getName(), "changePrefs"},
                {R.id.privacyCard, PrivacyAndTerms.class.getName(), "privacy"},
                {R.id.termsCard, PrivacyAndTerms.class.getName(), "termsofuse"},
        };
        for (Object[] card : cards) {
            // The first start after each click must be that card's screen, carrying its extra.
            activity.findViewById((Integer) card[0]).performClick();
            Intent started = next();
            assertEquals(card[1], started.getComponent().getClassName());
            assertNotNull(started.getStringExtra((String) card[2]));
        }
        activity.findViewById(R.id.shareCard).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose text ends with this package's store id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        activity.findViewById(R.id.rateCard).performClick();
        // Rate opens a store details URL for this package, and more apps opens a developer page.
        assertTrue(next().getDataString().endsWith("details?id=" + app.getPackageName()));
        activity.findViewById(R.id.moreAppsCard).performClick();
        assertTrue(next().getDataString().contains("/store/apps/developer"));

        TextView status = activity.findViewById(R.id.notificationStatus);
        // Notifications start ON, and each click flips both the notification pref and the label.
        assertEquals("ON", status.getText().toString());
        activity.findViewById(R.id.notificationCard).performClick();
        assertFalse(prefs.getBoolean("notification", true));
        assertEquals("OFF", status.getText().toString());
        activity.findViewById(R.id.notificationCard).performClick();
        assertTrue(prefs.getBoolean("notification", false));
        assertEquals("ON", status.getText().toString());
    }

    @Test
    public void deepLinksStartTheirIntents() {
        SecondActivity activity = start();
        drain();
        String[][] links = {
                // link, component or action, the extra or data that must come with it
                {"cookbook://app/referralurl/http://cdn.example/refer", MainActivity.class.getName(), "http://cdn.example/refer"},
                {"deeplink.example/openurl/http://cdn.example/page", MainActivity.class.getName(), "http://cdn.example/page"},
                {"deeplink.example/openurl2/http://cdn.example/two", MainActivity.class.getName(), "http://cdn.example/two"},
                {"deeplink.example/feedback", MainActivity.class.getName(), ""},
                {"deeplink.example/premium", MainActivity.class.getName(), null},
                {"deeplink.example/openurlexternally/http://cdn.example/out", Intent.ACTION_VIEW, "http://cdn.example/out"},
                {"deeplink.example/review", Intent.ACTION_VIEW, "market://details?id=" + app.getPackageName()},
                {"http://cdn.example/blog", Intent.ACTION_VIEW, "http://cdn.example/blog"},
                {"deeplink.example/share/whatsapp/Hi/there", Intent.ACTION_SEND, "Hi/there"},
                {"deeplink.example/goback", Intent.ACTION_MAIN, null},
        };
        for (String[] link : links) {
            activity.handleDeepLink(activity, link[0]);
            Intent started = next();
            assertNotNull(link[0], started);
            // Explicit intents carry the URL in an "args" bundle; a null third column means the
            // premium page's fromCardView extra instead.
            if (started.getComponent() != null) {
                assertEquals(link[0], link[1], started.getComponent().getClassName());
                if (link[2] != null) {
                    assertEquals(link[0], link[2], started.getBundleExtra("args").getString("url"));
                } else {
                    assertEquals("fromCardView", started.getStringExtra("fromCardView"));
                }
            } else {
                assertEquals(link[0], link[1], started.getAction());
                // A share link targets an app package and sends the rest of the path as text,
                // slashes kept.
                if (Intent.ACTION_SEND.equals(link[1])) {
                    assertEquals("com.whatsapp", started.getPackage());
                    assertEquals(link[2], started.getStringExtra(Intent.EXTRA_TEXT));
                } else if (link[2] != null) {
                    assertEquals(link[0], link[2], started.getDataString());
                }
            }
        }

        // "all" shares through a chooser of the apps that send text, translators left out.
        for (String pkg : new String[] {"com.example.translate", "com.example.notes"}) {
            // Each package registers one activity that answers text/plain ACTION_SEND, labelled
            // with its package name.
            ResolveInfo sender = new ResolveInfo();
            sender.nonLocalizedLabel = pkg;
            sender.activityInfo = new ActivityInfo();
            sender.activityInfo.packageName = pkg;
            sender.activityInfo.name = pkg + ".Send";
            sender.activityInfo.applicationInfo = new ApplicationInfo();
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_SEND).setType("text/plain"), sender);
        }
        activity.handleDeepLink(activity, "deeplink.example/share/all/Hi");
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser's target must be the notes package's activity.
        assertEquals("com.example.notes", target.getComponent().getPackageName());
        assertEquals("Hi", target.getStringExtra(Intent.EXTRA_TEXT));
        // EXTRA_INITIAL_INTENTS is present but empty.
        assertEquals(0, chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);
    }

    @Test
    public void returningUserGoesFromMainActivityThroughSplashToSecondActivity() {
        // appOpened marks a returning user, so MainActivity forwards to SplashScreen.
        prefs.edit().putBoolean("appOpened", true).apply();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent splash = nextTo(SplashScreen.class);
        assertNotNull(splash);
        Robolectric.buildActivity(SplashScreen.class, splash).setup();
        // 2100 ms of main-looper time covers the splash screen's wait before it starts
        // SecondActivity.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        Intent main = nextTo(SecondActivity.class);
        assertNotNull(main);
        // SecondActivity is built with the very intent SplashScreen started.
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, main).setup().get();
        assertSame(second.homeTabFragment.rootView, shown(second));
    }
}
