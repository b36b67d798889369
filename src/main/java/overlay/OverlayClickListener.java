/*
 * Handles taps on the overlay's controls, with the integer given at construction choosing the
 * behaviour. Depending on that value, it collapses the card, opens the main screen, hands the
 * current exercise list to the exercise screen, toggles the service's timer or moves to the next
 * exercise. The launching branches start an activity with FLAG_ACTIVITY_NEW_TASK and then stop the
 * service. All branches work on state held by the shared service instance: its views, preference
 * store, timer and flags.
 */
package overlay;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import jump.rope.workout.counter.R;

import workout.tick.TickTask;
import util.ExerciseCodec;
import walking.workout.weightloss.MainActivity;
import walking.workout.weightloss.card_overlay_activity.FloatingWidgetShowService;
import walking.workout.weightloss.exercise_main.ExerciseMain;

public final class OverlayClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 does nothing, and any value outside 0 to 5 advances to the
     * next exercise.
     */
    public final int action;
    public final FloatingWidgetShowService service;

    public OverlayClickListener(FloatingWidgetShowService service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // action selects which overlay control this listener serves
        switch (action) {
            case 0:
                break;
            // Folds the expanded card back into the collapsed layout, the reverse of a tap in
            // DragTouchListener.
            case 1:
                service.collapsedLayout.setVisibility(View.VISIBLE);
                service.expandedCardView.setVisibility(View.GONE);
                break;
            case 2:
                try {
                    Intent intent = new Intent(service.getApplicationContext(), MainActivity.class);
                    // Here the extra is a String, whereas cases 3 and 4 send a boolean under the
                    // same name.
                    intent.putExtra("fromOverlayPage", "fromOverlayPage");
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // service context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    service.startActivity(intent);
                    // The service is stopped only after the activity start returns; if
                    // startActivity throws, this line is skipped and the exception is just
                    // printed.
                    service.stopSelf();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                try {
                    // These are two separate edits, each written asynchronously by apply.
                    service.prefs.edit().putBoolean("cardIsShown", true).apply();
                    service.prefs.edit().putBoolean("isPlayingService", true).apply();
                    // Any speech in progress is cut off before the exercise screen takes over.
                    if (service.isTtsReady) {
                        service.isTtsReady = false;
                        service.textToSpeech.stop();
                    }
                    // The timer is cancelled and dropped so it cannot tick while the service shuts
                    // down, and isTimerRunning is cleared to match.
                    if (service.isTimerRunning) {
                        service.timer.cancel();
                        service.timer = null;
                        service.isTimerRunning = false;
                    }
                    Intent intent = new Intent(service.getApplicationContext(), ExerciseMain.class);
                    intent.putExtra("exercises", ExerciseCodec.encode(service.exerciseList));
                    intent.putExtra("fromwidget", true);
                    intent.putExtra("imageUrl", service.imageUrl);
                    intent.putExtra("fromOverlayPage", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    service.prefs.edit().putBoolean("fromOverlayPage", true).apply();
                    service.startActivity(intent);
                    // This is posted to the main looper, so TickTask 9 runs after this click
                    // handler returns, which is after stopSelf has been called.
                    new Handler(Looper.getMainLooper()).post(new TickTask(9, this));
                    service.stopSelf();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Same launch as case 3, but it neither stops speech nor sets cardIsShown and
            // isPlayingService, and it posts TickTask 10 instead.
            case 4:
                try {
                    if (service.isTimerRunning) {
                        service.timer.cancel();
                        service.timer = null;
                        service.isTimerRunning = false;
                    }
                    Intent intent = new Intent(service.getApplicationContext(), ExerciseMain.class);
                    intent.putExtra("exercises", ExerciseCodec.encode(service.exerciseList));
                    intent.putExtra("fromwidget", true);
                    intent.putExtra("imageUrl", service.imageUrl);
                    intent.putExtra("fromOverlayPage", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    service.prefs.edit().putBoolean("fromOverlayPage", true).apply();
                    service.startActivity(intent);
                    new Handler(Looper.getMainLooper()).post(new TickTask(10, this));
                    service.stopSelf();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                // Toggles between playing and paused
                try {
                    // isPaused is set true when the else branch starts the timer and cleared when
                    // this branch stops it, so each tap flips the flag, the icon and
                    // isPlayingService together.
                    if (service.isPaused) {
                        service.prefs.edit().putBoolean("isPlayingService", false).apply();
                        service.isPaused = false;
                        service.playPauseImage.setImageResource(R.drawable.ic_play_overlay);
                        if (service.isTimerRunning) {
                            service.timer.cancel();
                            service.timer = null;
                            service.isTimerRunning = false;
                        }
                    } else {
                        service.playPauseImage.setImageResource(R.drawable.ic_pause_overlay);
                        service.prefs.edit().putBoolean("isPlayingService", true).apply();
                        service.startTimer();
                        service.isPaused = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // This call has no try around it, so an exception from advanceToNextExercise reaches
            // the caller.
            default:
                service.advanceToNextExercise();
                return;
        }
    }
}
