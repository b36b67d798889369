/*
 * Robolectric tests that start SecondActivity against StubServer, wait until its splash dialog
 * shows, and check the dialog's text, its button label and what its buttons open. The
 * "messageSplash" value written before each start lists splashes already seen, joined by " | ", so
 * each test reaches a different served entry: an in-app one, a URL one and a display-only one.
 * Clicking the in-app button adds the shown message to that value. A last test checks
 * CountingListener's byte count with a stub sink and needs no server.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import jump.rope.workout.counter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.fetch.CountingListener;
import app.fetch.FetchRegistry;
import app.fetch.RequestChain;
import async.Buffer;
import async.EventLoop;
import async.OutputSink;
import callback.SinkCallback;
import server.StubServer;
import walking.workout.weightloss.MainActivity;
import walking.workout.weightloss.SecondActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashFetchTaskTest {
    /**
     * Same preferences file the activity reads, so values written here before setup() steer which
     * splash it shows.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);

    @Before
    public void startServer() throws Exception {
        // Started before every test so that each activity's splash fetch has a server to answer
        // it.
        StubServer.start();
    }

    /** Starts the main screen and idles until the served splash dialog shows. */
    private SecondActivity startAndAwaitDialog(String seen) throws Exception {
        // apply() updates the in-memory preferences at once, so the activity built on the next
        // line already sees this value.
        prefs.edit().putString("messageSplash", seen).apply();
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // Waits at most 200 × 25 ms = 5 s. Sleeping gives work off the main thread time to finish,
        // and idling runs what is queued on the main looper, such as showing the dialog.
        for (int i = 0; i < 200 && (activity.progressDialog == null || !activity.progressDialog.isShowing()); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // Fails if the dialog was still not showing after the 5 s wait.
        assertTrue(activity.progressDialog.isShowing());
        return activity;
    }

    private static String text(SecondActivity activity, int id) {
        // Looks the id up in the dialog's views, not the activity's, because the splash text and
        // button live in the dialog.
        return ((TextView) activity.progressDialog.findViewById(id)).getText().toString();
    }

    @Test
    public void anInappSplashShowsTheServedMessageAndItsButtonOpensThePremiumPage() throws Exception {
        SecondActivity activity = startAndAwaitDialog("empty");
        assertEquals("New: the 30-day walking challenge", text(activity, R.id.textFlash));
        assertEquals("Start", text(activity, R.id.buttonText));
        // The splash fetch also sets the showAds flag.
        assertTrue(prefs.getBoolean("showAds", false));

        activity.progressDialog.findViewById(R.id.flashButton).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("fromCardView", page.getStringExtra("fromCardView"));
        assertFalse(activity.progressDialog.isShowing());
        // The shown message is now part of the seen list, so a later start with this value would
        // skip it.
        assertTrue(prefs.getString("messageSplash", "").contains("New: the 30-day walking challenge"));
    }

    @Test
    public void aUrlSplashButtonOpensTheServedUrlAndCloseDismisses() throws Exception {
        // With the in-app message marked as seen, the next served entry is the URL splash.
        SecondActivity activity = startAndAwaitDialog("empty | New: the 30-day walking challenge");
        assertEquals("Read", text(activity, R.id.buttonText));
        activity.progressDialog.findViewById(R.id.flashButton).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://cdn.example/blog", browser.getDataString());

        // A fresh activity with only "empty" seen returns to the in-app splash, this time to test
        // its close button.
        activity = startAndAwaitDialog("empty");
        activity.progressDialog.findViewById(R.id.flashClose).performClick();
        assertFalse(activity.progressDialog.isShowing());
        // The browser intent was already taken on the earlier line, so null here means closing
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aDisplaySplashOnlyShows() throws Exception {
        // With both earlier messages seen, the third, display-only entry is shown; its button only
        // dismisses.
        SecondActivity activity = startAndAwaitDialog("empty | New: the 30-day walking challenge | Walk with us on the blog");
        assertEquals("Ten minutes of walking after lunch helps", text(activity, R.id.textFlash));
        activity.progressDialog.findViewById(R.id.flashButton).performClick();
        assertFalse(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCountingListenerCountsTheBytesItsSinkTakes() {
        // Stub sink that takes 60 bytes from every buffer it is given and needs no event loop or
        // callback.
        OutputSink sink = new OutputSink() {
            @Override public EventLoop getEventLoop() { return null; }
            @Override public void setCallback(SinkCallback callback) { }
            @Override public void end() { }
            @Override public void write(Buffer buffer) { buffer.remaining -= 60; }
        };
        CountingListener listener = new CountingListener(new RequestChain(FetchRegistry.get()), sink, 0);
        Buffer buffer = new Buffer();
        buffer.remaining = 100;
        // The buffer goes from 100 to 40 remaining, so the listener must count what the sink
        // consumed (100 − 40 = 60), not the 100 it was offered.
        listener.write(buffer);
        assertEquals(60, listener.written);
    }
}
