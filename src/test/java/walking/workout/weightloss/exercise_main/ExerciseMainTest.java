/*
 * Robolectric tests for the workout session screen, plus the static helpers that the card service
 * tests share. sessionIntent encodes a two-exercise session, a timed walk and a rep-counted squat,
 * into the extras the screen is given. start sets the screen up and runs its first second. runFor
 * and runUntil let the real background timer tick while feeding its posts to the main looper.
 * prefs opens the preferences file where the tests read and seed the position, seconds and play
 * flags. The tests drive play, pause, next, finish, list, music and share through clicks, then
 * check views, preferences, started services and started activities.
 */
package walking.workout.weightloss.exercise_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import jump.rope.workout.counter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import ads.Exercise;
import util.ExerciseCodec;
import walking.workout.weightloss.ForegroundService;

@RunWith(RobolectricTestRunner.class)
public class ExerciseMainTest {

    /**
     * timedSeconds sets the walk's duration, and the squat's -12 is expected to show as 12 times;
     * most tests pass an empty imageUrl, while the share test passes a file Uri.
     */
    public static Intent sessionIntent(long timedSeconds, String imageUrl) {
        List<Exercise> exercises = Arrays.asList(
                new Exercise("Brisk walk", timedSeconds, "null", "Walk fast", 1),
                new Exercise("Squats", -12, "null", "Bend the knees", 1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseMain.class);
        intent.putExtra("exercises", ExerciseCodec.encode(exercises));
        intent.putExtra("isHero", false);
        intent.putExtra("loop", 0);
        intent.putExtra("imageUrl", imageUrl);
        return intent;
    }

    /** Starts the session and lets the first tick post (the timed exercise starts counting). */
    public static ExerciseMain start(ActivityController<ExerciseMain> controller) {
        ExerciseMain main = controller.setup().get();
        // One second of looper time posts the first tick, so the timed exercise is already
        // counting.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        return main;
    }

    /** Lets the real one-second timer (a java.util.Timer, off Robolectric's clock) run, handing its ticks to the main thread. */
    public static void runFor(long millis) throws InterruptedException {
        runUntil(() -> false, millis);
    }

    /** Runs the timer as runFor does until the condition holds, for five seconds at the most. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        runUntil(done, 5000);
    }

    static void runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        // The deadline uses wall-clock time because the timer runs in real time, not on the
        // looper's clock.
        long end = System.currentTimeMillis() + millis;
        // done is checked before each pass, so a condition already true returns at once; one that
        // never holds runs the whole span, about 30 passes of 50 ms for runFor(1500).
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // Idling runs whatever the timer thread posted to the main thread during the sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Opens the same file and mode on every call, so tests can both read session state and seed
     * it, as timeCount and isPlaying are seeded below.
     */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
    }

    public static String text(ExerciseMain main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void timedExerciseCountsToItsEndThenTheRepsOneShowsItsCount() throws Exception {
        ActivityController<ExerciseMain> controller = Robolectric.buildActivity(ExerciseMain.class, sessionIntent(2, ""));
        ExerciseMain main = start(controller);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Brisk walk", text(main, R.id.currentExerciseTextView));

        // The first started service must be the foreground service, carrying the current exercise
        // name.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        assertEquals("Brisk walk", started.getStringExtra("walkingName"));
        ForegroundService service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1).get();
        // The notification is checked on a service built from that very intent, including the
        // content intent that reopens the session.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("102", notification.getChannelId());
        assertEquals("Your Plan", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Brisk walk", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ExerciseMain.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        runUntil(() -> text(main, R.id.currentExerciseTextView).equals("Squats"));
        assertEquals("Squats", text(main, R.id.currentExerciseTextView));
        assertEquals("12 times", text(main, R.id.exercise_time_textView));
        assertEquals(1, prefs().getInt("currentExercisePosition", -1));
        // Reaching the rep exercise must stop the foreground service.
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void pauseStopsTheCountAndTheNotificationAndPlayResumes() throws Exception {
        ActivityController<ExerciseMain> controller = Robolectric.buildActivity(ExerciseMain.class, sessionIntent(60, ""));
        ExerciseMain main = start(controller);
        Application app = RuntimeEnvironment.getApplication();
        runUntil(() -> prefs().getInt("currentSecUp", 0) >= 1);
        assertTrue(prefs().getInt("currentSecUp", 0) >= 1);

        // Pausing must stop the foreground service.
        main.findViewById(R.id.play_pause_layout).performClick();
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // A short run first lets a tick already in flight land, so the paused value read next is
        // final.
        runFor(100);
        int paused = prefs().getInt("currentSecUp", 0);
        runFor(1500);
        // 1.5 seconds without a change proves the count stopped.
        assertEquals(paused, prefs().getInt("currentSecUp", 0));

        // Resumed at the 31st second of 60, the first tick speaks the half time.
        prefs().edit().putInt("timeCount", 31).apply();
        main.findViewById(R.id.play_pause_layout).performClick();
        runUntil(() -> prefs().getInt("currentSecUp", 0) > paused);
        assertTrue(prefs().getInt("currentSecUp", 0) > paused);
        assertEquals("half time", shadowOf(main.tts).getLastSpokenText());
        controller.destroy();
    }

    @Test
    public void remainingTimeCountsDownFromTheWholeDuration() throws Exception {
        ActivityController<ExerciseMain> controller = Robolectric.buildActivity(ExerciseMain.class, sessionIntent(90, ""));
        ExerciseMain main = start(controller);
        prefs().edit().putBoolean("changeTime", false).apply();
        runUntil(() -> prefs().getInt("currentSecUp", 0) >= 2);
        // 90 s left at the start: its first half minute reads 1:30 down to 1:01, never 0:60.
        assertTrue(text(main, R.id.exercise_time_textView), text(main, R.id.exercise_time_textView).matches("1:[0-3]\\d min"));
        controller.destroy();
    }

    @Test
    public void nextThenFinishShowsTheFinishedScreenAndExitYesResetsProgress() {
        ActivityController<ExerciseMain> controller = Robolectric.buildActivity(ExerciseMain.class, sessionIntent(60, ""));
        ExerciseMain main = start(controller);
        // After the first next the last exercise is current, so the button must read finish.
        main.findViewById(R.id.nextExerciseLayout).performClick();
        assertEquals("Squats", text(main, R.id.currentExerciseTextView));
        assertEquals(main.getString(R.string.finish), text(main, R.id.nextButtonTextView));
        assertEquals(1, prefs().getInt("currentExercisePosition", -1));

        // The second next ends the session and shows the finished panel.
        main.findViewById(R.id.nextExerciseLayout).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_finished).getVisibility());
        assertEquals(main.getString(R.string.congrats), text(main, R.id.currentExerciseTextView));

        main.findViewById(R.id.finishButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Negative keeps the session open; positive must reset the position to 0, clear isPlaying
        // and finish the activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        main.findViewById(R.id.finishButton).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, prefs().getInt("currentExercisePosition", -1));
        assertFalse(prefs().getBoolean("isPlaying", true));
        assertTrue(main.isFinishing());
    }

    @Test
    public void listPanelListsEveryExerciseAndMusicOpensTheMusicApp() {
        ExerciseMain main = start(Robolectric.buildActivity(ExerciseMain.class, sessionIntent(60, "")));
        main.findViewById(R.id.musicButton).performClick();
        // The music click must start an intent whose selector carries the music-app category.
        assertTrue(shadowOf(main).getNextStartedActivity().getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
        main.findViewById(R.id.listButton).performClick();
        // The dialog's first content child holds a container with one text row per exercise, in
        // session order.
        ViewGroup list = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup rows = (ViewGroup) list.getChildAt(0);
        assertEquals(2, rows.getChildCount());
        assertTrue(((TextView) rows.getChildAt(0)).getText().toString().startsWith("Brisk walk"));
        assertTrue(((TextView) rows.getChildAt(1)).getText().toString().startsWith("Squats"));
    }

    @Test
    public void shareVictoryStartsAShareChooserWithTheImage() throws Exception {
        // A 4x4 PNG written to a temp file supplies the session's image through its file Uri.
        File png = File.createTempFile("pack", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ExerciseMain main = start(Robolectric.buildActivity(ExerciseMain.class, sessionIntent(60, Uri.fromFile(png).toString())));
        main.findViewById(R.id.nextExerciseLayout).performClick();
        // Two nexts reach the finished panel, which holds the share button.
        main.findViewById(R.id.nextExerciseLayout).performClick();
        // The image goes to the media store: the first insert there gets id 1.
        shadowOf(main.getContentResolver()).registerOutputStream(
                Uri.parse("content://media/external/images/media/1"), new ByteArrayOutputStream());
        main.findViewById(R.id.shareButton).performClick();
        // A one-slot array lets the lambda keep the activity it polled, since a captured local
        // can't be reassigned.
        Intent[] started = new Intent[1];
        // The chooser may start only after background work, so it is polled for with the timer
        // helper.
        runUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        Intent chooser = started[0];
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Sharing must also save the victory flag.
        assertTrue(prefs().getBoolean("victory", false));

        // Shared again, the image comes from the memory cache at once, with its file gone.
        assertTrue(png.delete());
        // The second share is expected to write to the next media id, 2.
        shadowOf(main.getContentResolver()).registerOutputStream(
                Uri.parse("content://media/external/images/media/2"), new ByteArrayOutputStream());
        main.findViewById(R.id.shareButton).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void repsExerciseLeftAfterAPlayedTimedOneComesBackWithoutATimer() {
        // Overlays are allowed so that pausing goes the card way.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<ExerciseMain> controller = Robolectric.buildActivity(ExerciseMain.class, sessionIntent(60, ""));
        ExerciseMain main = start(controller);
        // Pausing and resuming while the timed walk plays, then moving to the squats and cycling
        // again, must leave the session not playing.
        controller.pause().resume();
        main.findViewById(R.id.nextExerciseLayout).performClick();
        controller.pause().resume();
        assertFalse(main.isPlaying);
        controller.destroy();
    }

    @Test
    public void closingTheSessionShutsItsSpeechEngineDown() {
        ActivityController<ExerciseMain> controller = Robolectric.buildActivity(ExerciseMain.class, sessionIntent(60, ""));
        ExerciseMain main = start(controller);
        controller.destroy();
        // Destroy must shut the session's text-to-speech engine down.
        assertTrue(shadowOf(main.tts).isShutdown());
    }
}
