/*
 * Robolectric tests of SecondActivity's two plan tabs, checked against the plans in the
 * R.raw.walking_data resource under the keys "you" and "all". Each plan is a row whose nested list
 * holds one card per day; days from the third on show a lock unless a purchase flag is set.
 * Clicking an open day starts PackActivity with that day's pack, and clicking a locked one opens
 * the premium MainActivity. Today's card is derived from the stored startDate, dateClicked and
 * categorysize and wraps back to the first day at the plan size. Every test seeds preferences
 * before start(), because the activity reads them while being set up.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import jump.rope.workout.counter.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import walking.workout.weightloss.MainActivity;
import walking.workout.weightloss.SecondActivity;
import walking.workout.weightloss.pack_activity.PackActivity;

@RunWith(RobolectricTestRunner.class)
public class WorkoutListsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);

    @Before
    public void skipSplashFetch() {
        // Stored before each test so that every activity starts with this open count.
        prefs.edit().putInt("appOpenedtime", 2).apply();
    }

    private SecondActivity start() {
        // setup() takes the activity through create, start and resume. Idling then runs posted
        // main-thread work so the lists have their children before the tests read them.
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private JSONArray shipped(String key) throws Exception {
        // Reads and parses the whole resource on every call; try-with-resources closes the raw
        // stream, and the bytes are decoded as UTF-8.
        try (InputStream in = app.getResources().openRawResource(R.raw.walking_data)) {
            return new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONArray(key);
        }
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static RecyclerView rows(View root) {
        return root.findViewById(R.id.setsRecyclerView);
    }

    private static RecyclerView days(View row) {
        return row.findViewById(R.id.subSetRecyclerView);
    }

    /** Checks the rows' names and their day cards' names and locks against the shipped plans. */
    private static void assertRows(JSONArray plans, RecyclerView rows, boolean paid) throws Exception {
        // RecyclerView.getChildCount() counts only attached views, so this check holds only while
        // every plan's row is laid out at once.
        assertEquals(plans.length(), rows.getChildCount());
        for (int r = 0; r < plans.length(); r++) {
            JSONObject plan = plans.getJSONObject(r);
            View row = rows.getChildAt(r);
            assertEquals(plan.getString("name"), text(row, R.id.mainSetTextView));
            JSONArray packs = plan.getJSONArray("packs");
            RecyclerView days = days(row);
            assertEquals(packs.length(), days.getChildCount());
            for (int d = 0; d < packs.length(); d++) {
                View card = days.getChildAt(d);
                assertEquals(packs.getJSONObject(d).getString("title"), text(card, R.id.subImageNameText));
                int lock = card.findViewById(R.id.purchaseBackground).getVisibility();
                // Expects the lock VISIBLE only for unpaid days with index 2 or more. For example,
                // unpaid days 0 and 1 are open and day 2 is locked; paid, every lock is INVISIBLE.
                // The message names the plan and day that failed.
                assertEquals(plan.getString("name") + " day " + d, d >= 2 && !paid ? View.VISIBLE : View.INVISIBLE, lock);
            }
        }
    }

    @Test
    public void bothTabsListThePlansWithTodaysCardAndLockDaysFromTheThirdWhenUnpaid() throws Exception {
        SecondActivity activity = start();
        // The home tab holds the "you" plans.
        View you = activity.homeTabFragment.rootView;
        assertRows(shipped("you"), rows(you), false);
        View row = rows(you).getChildAt(0);
        // With no start date stored, the first row's today card shows the first plan's first day.
        assertEquals(shipped("you").getJSONObject(0).getJSONArray("packs").getJSONObject(0).getString("title"),
                text(row, R.id.workOutIDayCount));
        // The big card's lock stays hidden because day 0 is never locked.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.MainpurchaseBackground).getVisibility());

        // Switches to the other tab; the idle lets its fragment lay out its rows before they are
        // checked.
        activity.findViewById(R.id.allItem).performClick();
        ShadowLooper.idleMainLooper();
        assertRows(shipped("all"), rows(activity.firstTabFragment.rootView), false);
    }

    @Test
    public void aPurchaseFlagUnlocksEveryDay() throws Exception {
        // The monthly flag alone is enough to unlock every day.
        prefs.edit().putBoolean("monthlySubscribed", true).apply();
        SecondActivity activity = start();
        assertRows(shipped("you"), rows(activity.homeTabFragment.rootView), true);
    }

    @Test
    public void anUnlockedDayOpensItsPackAndALockedOneThePremiumPage() throws Exception {
        SecondActivity activity = start();
        RecyclerView days = days(rows(activity.homeTabFragment.rootView).getChildAt(0));
        JSONObject day = shipped("you").getJSONObject(0).getJSONArray("packs").getJSONObject(1);

        // Day index 2 is locked when unpaid, so the click must open the premium page with the
        // fromCardView extra.
        days.getChildAt(2).findViewById(R.id.subSetCardView).performClick();
        Intent premium = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("fromCardView", premium.getStringExtra("fromCardView"));

        // Day index 1 is open, so the click must start PackActivity with that day's pack
        // serialized under "pack_extra".
        View card = days.getChildAt(1).findViewById(R.id.subSetCardView);
        card.performClick();
        Intent pack = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackActivity.class.getName(), pack.getComponent().getClassName());
        WorkoutPack opened = (WorkoutPack) pack.getSerializableExtra("pack_extra");
        assertEquals(day.getString("title"), opened.title);
        JSONArray exercises = day.getJSONArray("exercises");
        assertEquals(exercises.length(), opened.exercises.size());
        for (int i = 0; i < exercises.length(); i++) {
            assertEquals(exercises.getJSONObject(i).getString("title"), ((Exercise) opened.exercises.get(i)).title);
        }
        // The index of the clicked day is saved as dateClicked.
        assertEquals(1, prefs.getInt("dateClicked", -1));
        // After 200 ms of main-looper time the clicked card must be enabled again.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(card.isEnabled());
    }

    @Test
    public void todaysCardCountsDaysFromTheStartDateAndStartsAgainAtThePlanSize() throws Exception {
        // Formats the date with "MM/dd/yyyy " including the trailing space; subtracting 2 ×
        // 86,400,000 ms makes the start two calendar days back.
        String twoDaysAgo = new SimpleDateFormat("MM/dd/yyyy ").format(new Date(System.currentTimeMillis() - 2 * 86400000L));
        prefs.edit().putString("startDate", twoDaysAgo).putString("categoryName", "Beginner Walk")
                .putInt("dateClicked", 0).putInt("categorysize", 4).apply();
        SecondActivity activity = start();
        JSONArray packs = shipped("you").getJSONObject(0).getJSONArray("packs");
        View row = rows(activity.homeTabFragment.rootView).getChildAt(0);
        // Two days after the start with dateClicked 0, today's card is pack 2.
        assertEquals(packs.getJSONObject(2).getString("title"), text(row, R.id.workOutIDayCount));
        // The day list scrolls on to the card after today's.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The day list's parent must have scrolled sideways, away from the first card.
        assertTrue(((View) days(row).getParent()).getScrollX() > 0);
        // Day three is locked: "workout now" opens the premium page.
        row.findViewById(R.id.startWorkoutButton).performClick();
        // Pack 2 is locked when unpaid, so "workout now" opens the premium page instead of the
        // pack.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Two elapsed days plus dateClicked 2 reach categorysize 4, so the count must start over.
        prefs.edit().putInt("dateClicked", 2).apply();
        activity = start();
        row = rows(activity.homeTabFragment.rootView).getChildAt(0);
        assertEquals(packs.getJSONObject(0).getString("title"), text(row, R.id.workOutIDayCount));
        // Starting over also resets the stored dateClicked to 0.
        assertEquals(0, prefs.getInt("dateClicked", -1));
        // The today card now opens pack 0 itself, since day 0 is never locked.
        row.findViewById(R.id.workoutCardView).performClick();
        Intent pack = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackActivity.class.getName(), pack.getComponent().getClassName());
        assertEquals(packs.getJSONObject(0).getString("title"), ((WorkoutPack) pack.getSerializableExtra("pack_extra")).title);

        // Skipped past the plan's end, it starts again as well.
        prefs.edit().putInt("dateClicked", 5).apply();
        row = rows(start().homeTabFragment.rootView).getChildAt(0);
        assertEquals(packs.getJSONObject(0).getString("title"), text(row, R.id.workOutIDayCount));
    }

    @Test
    public void aDaylightSavingChangeSinceTheStartDateStillCountsAWholeDay() throws Exception {
        // The default time zone is shared by the whole JVM, so it is saved here and restored in
        // finally; otherwise the made-up zone would carry into other tests.
        TimeZone zone = TimeZone.getDefault();
        // Yesterday is taken in GMT+1, the offset the made-up zone has now, so its month and day
        // match that zone's calendar.
        Calendar yesterday = Calendar.getInstance(TimeZone.getTimeZone("GMT+01:00"));
        yesterday.add(Calendar.DATE, -1);
        int month = yesterday.get(Calendar.MONTH), day = yesterday.get(Calendar.DAY_OF_MONTH);
        // Summer time (GMT+1) began at 01:00 yesterday: yesterday's midnight lies 23 hours before today's.
        TimeZone.setDefault(new SimpleTimeZone(0, "summer since yesterday", month, day, 0, 3600000, (month + 6) % 12, 1, 0, 3600000));
        try {
            // Calendar.MONTH counts from 0, hence month + 1; the pattern matches "MM/dd/yyyy "
            // with its trailing space.
            prefs.edit().putString("startDate", String.format("%02d/%02d/%d ", month + 1, day, yesterday.get(Calendar.YEAR)))
                    .putString("categoryName", "Beginner Walk").putInt("dateClicked", 0).putInt("categorysize", 4).apply();
            View row = rows(start().homeTabFragment.rootView).getChildAt(0);
            // Expects pack 1: the 23 hours since yesterday's midnight must count as one day,
            // whereas integer division of 82,800,000 ms by 86,400,000 gives 0.
            assertEquals(shipped("you").getJSONObject(0).getJSONArray("packs").getJSONObject(1).getString("title"), text(row, R.id.workOutIDayCount));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void anotherPlanAlreadyStartedAsksBeforeChanging() throws Exception {
        // Marks a plan as started under a different name, so choosing a day of the first "you"
        // plan must ask before switching.
        prefs.edit().putBoolean("startPlan", true).putString("categoryName", "Leg Toning").apply();
        SecondActivity activity = start();
        days(rows(activity.homeTabFragment.rootView).getChildAt(0)).getChildAt(0)
                .findViewById(R.id.subSetCardView).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // Confirming must open the pack, make the clicked plan the current one, and set
        // dateClicked to the clicked day, index 0.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(shipped("you").getJSONObject(0).getString("name"), prefs.getString("categoryName", ""));
        assertEquals(0, prefs.getInt("dateClicked", -1));
    }
}
