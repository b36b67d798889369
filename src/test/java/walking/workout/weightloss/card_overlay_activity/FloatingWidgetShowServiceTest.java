/*
 * Robolectric tests for the floating workout card service that appears when a session screen is
 * paused with overlay permission. pausedSession builds an ExerciseMain session from
 * ExerciseMainTest's helpers, pauses it, and takes the card's start intent from the
 * started-services queue to start the service. The tests then click the card's views and watch the
 * preferences that ExerciseMainTest.prefs exposes. They wait on the session's real timer through
 * ExerciseMainTest.runUntil, and drag builds the touch sequences for taps and moves. Tests that
 * leave the timer running destroy the controller at the end.
 */
package walking.workout.weightloss.card_overlay_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import jump.rope.workout.counter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import walking.workout.weightloss.MainActivity;
import walking.workout.weightloss.SecondActivity;
import walking.workout.weightloss.exercise_main.ExerciseMain;
import walking.workout.weightloss.exercise_main.ExerciseMainTest;

@RunWith(RobolectricTestRunner.class)
public class FloatingWidgetShowServiceTest {

    /** Plays a session, pauses the screen with overlays allowed and starts the card it asks for. */
    static ServiceController<FloatingWidgetShowService> pausedSession(long timedSeconds) throws Exception {
        // The pause is expected to start the card only with overlay permission, so it is granted
        // first.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<ExerciseMain> controller = Robolectric.buildActivity(ExerciseMain.class, ExerciseMainTest.sessionIntent(timedSeconds, ""));
        ExerciseMainTest.start(controller);
        controller.pause();
        Application app = RuntimeEnvironment.getApplication();
        Intent card = null;
        // Drains the whole started-services queue; intents for other services are skipped and the
        // last card intent wins.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(FloatingWidgetShowService.class.getName())) {
                card = started;
            }
        }
        // Start id 1 is the first start; a later test sends a second command with id 2.
        return Robolectric.buildService(FloatingWidgetShowService.class, card).create().startCommand(0, 1);
    }

    /**
     * Sends down, move and up 10 ms apart from one down time; equal from and to points make a tap,
     * and distinct ones a drag by their difference.
     */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void pausedSessionShowsTheCardWhichCountsNagsCollapsesTogglesDragsAndGoesNext() throws Exception {
        ServiceController<FloatingWidgetShowService> controller = pausedSession(60);
        FloatingWidgetShowService card = controller.get();
        WindowManager windowManager = (WindowManager) card.getSystemService(Context.WINDOW_SERVICE);
        // The shadow window manager's view list proves the card view was added as a window.
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().contains(card.floatingView));

        // The fifth tick of an unpaid user's card brings the premium nag.
        card.resetCounter = 4;
        // Waiting for the saved second to rise shows that a tick ran after resetCounter was set.
        int saved = ExerciseMainTest.prefs().getInt("currentSecUp", 0);
        ExerciseMainTest.runUntil(() -> ExerciseMainTest.prefs().getInt("currentSecUp", 0) > saved);
        assertTrue(ExerciseMainTest.prefs().getInt("currentSecUp", 0) > saved);
        assertEquals(View.VISIBLE, card.premiumLayout.getVisibility());
        assertEquals(View.INVISIBLE, card.workoutLayout.getVisibility());
        // The nag is matched as the end of the last spoken text.
        assertTrue(shadowOf(card.textToSpeech).getLastSpokenText().endsWith(card.getString(R.string.get_background_play_with_premium)));

        card.minimizeButton.performClick();
        assertEquals(View.GONE, card.expandedCardView.getVisibility());
        // A zero-distance drag counts as a tap, which must expand the card and hide the collapsed
        // bubble.
        drag(card.collapsedLayout, 10, 10, 10, 10);
        assertEquals(View.VISIBLE, card.expandedCardView.getVisibility());
        assertEquals(View.GONE, card.collapsedLayout.getVisibility());

        // Two clicks toggle playback off and back on, each mirrored in the isPlayingService
        // preference.
        card.floatingView.findViewById(R.id.playPauseImageView).performClick();
        assertFalse(ExerciseMainTest.prefs().getBoolean("isPlayingService", true));
        assertFalse(card.isTimerRunning);
        card.floatingView.findViewById(R.id.playPauseImageView).performClick();
        assertTrue(ExerciseMainTest.prefs().getBoolean("isPlayingService", false));

        int x = card.layoutParams.x, y = card.layoutParams.y;
        // Moving the touch by 40 and 30 pixels must move the window position by the same amounts.
        drag(card.floatingView.findViewById(R.id.cardViewExpand), 100, 100, 140, 130);
        assertEquals(x + 40, card.layoutParams.x);
        assertEquals(y + 30, card.layoutParams.y);

        card.floatingView.findViewById(R.id.nextImageView).performClick();
        // Next advances the shared position from 0 to 1.
        assertEquals(1, ExerciseMainTest.prefs().getInt("currentExercisePosition", -1));
        controller.destroy();
    }

    @Test
    public void cardMovesToTheRepsExerciseWhenTheTimedOneEnds() throws Exception {
        // A two-second timed exercise ends well within runUntil's five-second cap.
        FloatingWidgetShowService card = pausedSession(2).get();
        ExerciseMainTest.runUntil(() -> ExerciseMainTest.prefs().getInt("currentExercisePosition", 0) == 1);
        // One more second of looper time lets the card's update for the new exercise post.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Squats", card.currentExerciseText.getText().toString());
        // The Squats entry was built with -12 and must show as a count of 12.
        assertEquals("12 times", card.exerciseTimeText.getText().toString());
    }

    @Test
    public void cardCountsTheRemainingTimeDownFromTheWholeDuration() throws Exception {
        ServiceController<FloatingWidgetShowService> controller = pausedSession(90);
        FloatingWidgetShowService card = controller.get();
        ExerciseMainTest.runUntil(() -> !card.lastText.isEmpty());
        // The pattern accepts 1:00 to 1:39, so the first text for 90 seconds must start from the
        // whole duration; the text itself is the failure message.
        assertTrue(card.lastText, card.lastText.matches("1:[0-3]\\d min"));
        controller.destroy();
    }

    @Test
    public void openingTheAppReturnsToTheSessionAtTheSavedPosition() throws Exception {
        ServiceController<FloatingWidgetShowService> controller = pausedSession(60);
        FloatingWidgetShowService card = controller.get();
        card.floatingView.findViewById(R.id.nextImageView).performClick();
        // Next then close returns to the session with the fromwidget flag, and a fresh activity
        // built from that intent must resume at position 1.
        card.floatingView.findViewById(R.id.closeButton).performClick();
        Intent back = shadowOf(card).getNextStartedActivity();
        assertEquals(ExerciseMain.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("fromwidget", false));
        controller.destroy();

        ExerciseMain main = Robolectric.buildActivity(ExerciseMain.class, back).setup().get();
        assertEquals("Squats", ((TextView) main.findViewById(R.id.currentExerciseTextView)).getText().toString());
        assertEquals(1, main.currentExercisePosition);

        // Exit-Yes of a session opened from the card goes to the main screen.
        main.findViewById(R.id.exitButton).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SecondActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void getPremiumOpensTheMainActivityFromTheOverlayPage() throws Exception {
        FloatingWidgetShowService card = pausedSession(60).get();
        card.floatingView.findViewById(R.id.getPremiumTestView).performClick();
        Intent premium = shadowOf(card).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("fromOverlayPage", premium.getStringExtra("fromOverlayPage"));
    }

    @Test
    public void aSecondPlayingStartCancelsTheEarlierTimer() throws Exception {
        ServiceController<FloatingWidgetShowService> controller = pausedSession(60);
        // The first timer is kept so it can be tried after the second start.
        Timer first = controller.get().timer;
        ExerciseMainTest.prefs().edit().putBoolean("isPlaying", true).apply();
        controller.startCommand(0, 2);
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so
        // the throw proves that the second playing start cancelled the first.
        assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1000));
        controller.destroy();
    }

    @Test
    public void draggingTheCollapsedCardAcrossKeepsItCollapsed() throws Exception {
        ServiceController<FloatingWidgetShowService> controller = pausedSession(60);
        FloatingWidgetShowService card = controller.get();
        card.minimizeButton.performClick();
        // A 40-pixel horizontal move is a drag, not a tap, so the card must stay collapsed.
        drag(card.collapsedLayout, 10, 10, 50, 12);
        assertEquals(View.VISIBLE, card.collapsedLayout.getVisibility());
        assertEquals(View.GONE, card.expandedCardView.getVisibility());
        controller.destroy();
    }

    @Test
    public void beforeAndroid8TheCardIsAPhoneOverlayWindow() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is set by reflection and restored in finally for the
        // remaining tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            // Only create runs, without any intent, and the window type must already be set by
            // then.
            FloatingWidgetShowService card = Robolectric.buildService(FloatingWidgetShowService.class).create().get();
            assertEquals(WindowManager.LayoutParams.TYPE_PHONE, card.layoutParams.type);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void destroyingTheCardShutsItsSpeechEngineDown() throws Exception {
        ServiceController<FloatingWidgetShowService> controller = pausedSession(60);
        controller.destroy();
        // The text-to-speech shadow must report shutdown once the service is destroyed.
        assertTrue(shadowOf(controller.get().textToSpeech).isShutdown());
    }
}
