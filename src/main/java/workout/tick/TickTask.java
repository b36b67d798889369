/*
 * Runs one of several jobs, chosen by kind, on target: reading an input stream into a pump's
 * queue, driving a task runner's wait loop, trimming a disk cache, scrolling or re-enabling
 * workout list views, showing toasts, and the once-a-second ticks of the workout timer in the app
 * and on the floating overlay. The timer ticks share state through fields of the activity or
 * service and through SharedPreferences keys such as timeCount, currentSecUp and currentMinUp,
 * which later ticks read back. The overlay tick posts a kind 7 task wrapping itself to the main
 * looper, which shows its texts a second later.
 */
package workout.tick;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.f6_2;

import db.NullOutput;
import db.OutputWriter;

import ads.SubsetCardClickListener;
import ads.WorkoutSetAdapter;

import overlay.OverlayClickListener;
import overlay.UiTimerTask;

import async.BufferQueue;
import async.EventLoop;

import util.ExerciseCodec;

import scheduler.TaskRunner;

import storage.DiskLruCache;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import jump.rope.workout.counter.R;

import walking.workout.weightloss.card_overlay_activity.FloatingWidgetShowService;
import walking.workout.weightloss.exercise_main.ExerciseMain;

public final class TickTask implements Runnable {
    /**
     * Selects the job run performs; every kind without its own case in the switch falls to the
     * in-app exercise tick.
     */
    public final int kind;
    /**
     * The object the job works on. Its required type depends on kind, and a mismatch fails with
     * ClassCastException at the cast in run.
     */
    public final Object target;

    public TickTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Trims the store and rebuilds it when needed; if rebuilding fails, a fresh writer is set.
    private void trimStorage() {
        DiskLruCache store = (DiskLruCache) target;
        synchronized (store) {
            // A store that is not yet initialized or is already closed is left untouched.
            if (!store.initialized | store.closed) {
                return;
            }
            try {
                store.trim();
            } catch (IOException e) {
                // A failed trim is only flagged, and the rebuild check below still runs.
                store.trimFailed = true;
            }
            try {
                if (store.needsRebuild()) {
                    store.rebuild();
                    // The operation count restarts at zero only after a rebuild succeeds.
                    store.opCount = 0;
                }
            } catch (IOException e) {
                store.rebuildFailed = true;
                // After a failed rebuild, the store's writer is replaced by one over a NullOutput.
                store.writer = new OutputWriter(new NullOutput());
            }
        }
    }

    // Seconds left as "m:ss min", for the in-app and the overlay tick alike.
    private static String remainingText(int remaining) {
        // Worked example: for 475, 475 / 60 = 7 and 475 % 60 = 55, giving "7:55 min"; 65 gives
        // "1:05 min" through the zero-padded branch.
        return (remaining % 60 < 10)
                ? (remaining / 60) + ":0" + (remaining % 60) + " min"
                : (remaining / 60) + ":" + (remaining % 60) + " min";
    }

    // One-second tick of the in-app exercise timer: updates the texts, speaks cues and moves on when the exercise ends.
    private void tickExercise() {
        // All state lives on the ExerciseMain and in its prefs, and the texts below use the
        // counters before this tick advances them.
        ExerciseMain main = (ExerciseMain) ((UiTimerTask) target).context;
        // Elapsed text, e.g. 2 min 5 s of a 10-minute exercise gives "2:05 / 10 min"; with
        // minutes 0 and 45 s it gives "07 / 45 s".
        if (main.seconds == 0) {
            main.timerText = main.currentSecUp < 10
                    ? main.currentMinUp + ":0" + main.currentSecUp + " / " + main.minutes + " min"
                    : main.currentMinUp + ":" + main.currentSecUp + " / " + main.minutes + " min";
        } else if (main.minutes == 0) {
            main.timerText = main.currentSecUp < 10
                    ? "0" + main.currentSecUp + " / " + main.seconds + " s"
                    : main.currentSecUp + " / " + main.seconds + " s";
        } else {
            main.timerText = main.currentSecUp < 10
                    ? main.currentMinUp + ":0" + main.currentSecUp + " / " + main.minutes + "m " + main.seconds + "s"
                    : main.currentMinUp + ":" + main.currentSecUp + " / " + main.minutes + "m " + main.seconds + "s";
        }

        // Remaining text, e.g. total 10, at 2:05 gives "7:55 min" and at 2:00 "8:00 min".
        main.lastText = remainingText(main.minutes * 60 + main.seconds - main.currentMinUp * 60 - main.currentSecUp);

        // The elapsed text is stored under countUpTimer on every tick, whichever text is shown.
        main.prefs.edit().putString("countUpTimer", main.timerText).apply();
        // When changeTime is true the elapsed text is shown; otherwise the remaining text is
        // shown, which is also the default.
        if (main.prefs.getBoolean("changeTime", false)) {
            main.exerciseTimeTextView.setText(main.timerText);
        } else {
            main.exerciseTimeTextView.setText(main.lastText);
        }

        main.currentSecUp++;
        main.prefs.edit().putInt("currentSecUp", main.currentSecUp).apply();
        // Seconds roll into minutes at 60, so 1:59 becomes 2:00. Only the new minute is written
        // here, so the stored currentSecUp stays 60 until the next tick writes 1.
        if (main.currentSecUp >= 60) {
            main.currentSecUp = 0;
            main.currentMinUp++;
            main.prefs.edit().putInt("currentMinUp", main.currentMinUp).apply();
        }

        // Spoken cues: half time, then a countdown over the last seconds of the exercise.
        if (main.exerciseDuration > 20L && main.timeCount - 1 == main.exerciseDuration / 2L) {
            main.tts.speak("half time", TextToSpeech.QUEUE_ADD, null, "half_time");
        }
        // For a 30 s exercise, timeCount 26 says "Next exercise in", then 27, 28 and 29 speak 3, 2
        // and 1; at 30 the difference is 0 and nothing is spoken. A 20 s exercise still gets this
        // countdown.
        if (main.exerciseDuration >= 20L && main.timeCount - 1 >= main.exerciseDuration - 5L) {
            if (main.timeCount - 1 == main.exerciseDuration - 5L) {
                main.tts.speak("Next exercise in", TextToSpeech.QUEUE_ADD, null, "workout_end_next");
            } else if (main.timeCount - 1 > main.exerciseDuration - 5L
                    && main.exerciseDuration - main.timeCount > 0L) {
                main.tts.speak("" + (main.exerciseDuration - main.timeCount), TextToSpeech.QUEUE_ADD, null,
                        "workout_end");
            }
        }

        // The end test reads the stored timeCount written by the previous tick (default 1) and
        // fires once it exceeds exerciseDuration.
        if (main.prefs.getInt("timeCount", 1) > main.exerciseDuration) {
            if (main.timer != null) {
                main.timer.cancel();
                main.timer = null;
            }
            main.playPauseLayout.setVisibility(View.INVISIBLE);
            main.isPlaying = false;
            main.playPauseImageView.setImageResource(R.drawable.ic_play_arrow);
            if (main.serviceRunning) {
                main.stopForegroundService();
            }
            // Before the last exercise the workout moves on, at the last exercise the finished
            // screen is shown, and past the end only the next-exercise views are hidden. An empty
            // list counts as past the end.
            if (main.prefs.getInt("currentExercisePosition", 0) < main.exercises.size() - 1) {
                main.goToNextExercise();
            } else if (main.prefs.getInt("currentExercisePosition", 0) == main.exercises.size() - 1) {
                main.showFinishedScreen();
            } else if (main.prefs.getInt("currentExercisePosition", 0) > main.exercises.size() - 1) {
                main.nextImageView.setVisibility(View.INVISIBLE);
                main.nextExerciseLayout.setVisibility(View.INVISIBLE);
            }
        }

        // timeCount advances on every tick, including the one that ends the exercise.
        main.timeCount++;
        main.prefs.edit().putInt("timeCount", main.timeCount).apply();
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Reads the input stream in chunks and hands them to the event loop.
                StreamPump self = (StreamPump) target;
                try {
                    // Buffers already pending are offered to the loop first, and no new chunk is
                    // read while any of them remain.
                    if (!((BufferQueue) self.pending).isEmpty()) {
                        ((EventLoop) self.callbacks).post(new EmitTask(this, 0));
                        if (!((BufferQueue) self.pending).isEmpty()) {
                            return;
                        }
                    }
                    int n;
                    ByteBuffer buffer;
                    while (true) {
                        // Chunk size is budget clamped to 4096..262144: a budget of 0 gives 4096,
                        // 6000 gives 6000, and 1000000 gives 262144.
                        int chunkSize = Math.min(Math.max(self.budget, 4096), 262144);
                        buffer = BufferQueue.obtain(chunkSize);
                        n = ((InputStream)self.input).read(buffer.array());
                        if (-1 == n) {
                            break;
                        }
                        // The next budget is twice this read, so a 3000-byte read makes the next
                        // chunk 6000 bytes.
                        self.budget = n * 2;
                        // The limit marks only the n bytes just read as data in the buffer.
                        buffer.limit(n);
                        ((BufferQueue)self.pending).add(buffer);
                        ((EventLoop)self.callbacks).post(new EmitTask(this, 1));
                        // Reading continues only while the queue reports nothing remaining and the
                        // pump is not open; otherwise a single chunk is read per run.
                        if (((BufferQueue)self.pending).remaining != 0 || self.open) {
                            break;
                        }
                    }
                    // End of stream is reported with a null exception, as close does, while a read
                    // failure passes its exception instead.
                    if (-1 == n) {
                        self.reportError(null);
                    }
                } catch (Exception e) {
                    self.reportError(e);
                }
                return;
            }
            case 3: {
                // Runs due tasks and waits until the next one; -1 means nothing is left.
                while (true) {
                    // runDueTasks takes the current nanoTime and returns nanoseconds to wait
                    // before the next task, 0 to loop again at once, or -1 to end this thread.
                    long delay = ((TaskRunner) target).runDueTasks(System.nanoTime());
                    if (delay == -1L) {
                        return;
                    }
                    if (delay > 0L) {
                        // Object.wait takes milliseconds plus sub-millisecond nanos, so 2500000 ns
                        // becomes 2 ms and 500000 ns.
                        long millis = delay / 1000000L;
                        long nanos = delay - 1000000L * millis;
                        TaskRunner runner = (TaskRunner) target;
                        // Waiting on the runner's monitor lets a notify on the runner wake the
                        // loop before the delay ends; an interrupt just restarts the loop.
                        synchronized (runner) {
                            try {
                                runner.wait(millis, (int) nanos);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                }
            }
            case 4: {
                trimStorage();
                return;
            }
            case 5: {
                WorkoutSetAdapter adapter = (WorkoutSetAdapter)target;
                try {
                    // lastNumberOfDays defaults to 1. The list scrolls to the entry after it only
                    // when the value is within 0..categorysize-1, so 3 of 10 scrolls to position
                    // 4.
                    int currentPosition = adapter.prefs.getInt("lastNumberOfDays", 1);
                    if (currentPosition >= 0 && currentPosition < adapter.prefs.getInt("categorysize", 0)) {

                        adapter.subSetRecycler.scrollToPosition(currentPosition + 1);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6: {
                // Re-enables the tapped card.
                SubsetCardClickListener listener = (SubsetCardClickListener)target;
                try {

                    listener.holder.cardView.setEnabled(true);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 7: {
                // Shows either the elapsed or the remaining time on the overlay.
                FloatingWidgetShowService service =
                        (FloatingWidgetShowService) ((UiTimerTask) ((TickTask) target).target).context;
                if (service.prefs.getBoolean("changeTime", false)) {
                    service.exerciseTimeText.setText(service.timerText);
                } else {
                    service.exerciseTimeText.setText(service.lastText);
                }
                return;
            }
            case 8: {
                // One-second tick of the overlay workout timer.
                UiTimerTask tick = (UiTimerTask)target;
                FloatingWidgetShowService service = (FloatingWidgetShowService) tick.context;
                Log.d("exercisevaltimeser", "time : " + service.currentMinUp + ":" + service.currentSecUp + " / " + service.totalMinutes + " min , count : " + service.prefs.getInt("timeCount", 1) + "duration : " + service.durationSeconds );
                try {
                    // There is no seconds-only format here, unlike the in-app tick. With
                    // remainderSeconds 0 the text is like "2:05 / 10 min"; otherwise it is like
                    // "2:05 / 1m 30s".
                    if (service.remainderSeconds == 0) {
                        service.timerText = service.currentSecUp < 10
                                ? service.currentMinUp + ":0" + service.currentSecUp + " / " + service.totalMinutes + " min"
                                : service.currentMinUp + ":" + service.currentSecUp + " / " + service.totalMinutes + " min";
                    } else {
                        service.timerText = service.currentSecUp < 10
                                ? service.currentMinUp + ":0" + service.currentSecUp + " / " + service.totalMinutes + "m " + service.remainderSeconds + "s"
                                : service.currentMinUp + ":" + service.currentSecUp + " / " + service.totalMinutes + "m " + service.remainderSeconds + "s";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Remaining seconds are the total minus the elapsed time, so a 1m 30s exercise
                    // at 0:40 gives 50 and "0:50 min".
                    service.lastText = remainingText(service.totalMinutes * 60 + service.remainderSeconds
                            - service.currentMinUp * 60 - service.currentSecUp);


                    service.prefs.edit().putString("countUpTimer", service.timerText).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The display changes a second later on the main thread by kind 7, which reads
                    // timerText or lastText from the service at that moment.
                    new Handler(Looper.getMainLooper()).postDelayed(new TickTask(7, this), 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                service.currentSecUp++;

                service.resetCounter++;
                // After five ticks with none of purchased, monthlySubscribed or sixMonthSubscribed
                // set, this branch runs on every later tick, since resetCounter is not lowered
                // here.
                if (service.resetCounter >= 5 && !service.prefs.getBoolean("purchased",false)
                        && !service.prefs.getBoolean("monthlySubscribed",false)
                        && !service.prefs.getBoolean("sixMonthSubscribed",false)) {
                    if (service.isActive) {
                        // The first five times, the limit is set to 20 and premiumCountLimitSet is
                        // counted up; after that, it is set to 7.
                        if (service.prefs.getInt("premiumCountLimitSet",0) >= 5) {

                            service.prefs.edit().putInt("premiumCountLimit",7).apply();

                        }else {
                            service.prefs.edit().putInt("premiumCountLimit",20).apply();

                            service.prefs.edit().putInt("premiumCountLimitSet",service.prefs.getInt("premiumCountLimitSet",0)+1).apply();

                        }
                        // Clearing isActive limits the limit update and the spoken message to
                        // once, until isActive is set again.
                        service.isActive = false;
                        service.textToSpeech.speak(service.getResources().getString(R.string.wish_workouts_kept_playing_when_you_closed_the_app)
                                + " " + service.getResources().getString(R.string.get_background_play_with_premium), TextToSpeech.QUEUE_ADD, null, "workout_paused");
                        service.isTtsReady = true;


                    }
                    boolean currentVisibility = service.prefs.getBoolean("changeVisibility", true);
                    // changeVisibility flips on every tick that reaches this branch.
                    service.prefs.edit().putBoolean("changeVisibility",!currentVisibility).apply();


                }

                service.prefs.edit().putInt("currentSecUp", service.currentSecUp).apply();
                if (service.currentSecUp >= 60) {
                    service.currentSecUp = 0;
                    service.currentMinUp++;
                    service.prefs.edit().putInt("currentMinUp", service.currentMinUp).apply();
                }

                // As in the in-app tick, the end test reads the stored timeCount rather than the
                // field.
                long count = service.prefs.getInt("timeCount", 1);

                // The overlay ends at count >= durationSeconds, while the in-app tick waits for
                // count > exerciseDuration.
                if (count >= service.durationSeconds) {
                    if (service.timer != null) {
                        service.timer.cancel();
                    }


                    // The same three position cases as the in-app tick apply. At the last exercise
                    // the app's ExerciseMain is opened with the encoded exercise list, and the
                    // service stops.
                    if (service.prefs.getInt("currentExercisePosition", 0) < service.exerciseList.size() - 1) {
                        service.advanceToNextExercise();
                    } else if (service.prefs.getInt("currentExercisePosition", 0) == service.exerciseList.size() - 1) {

                        service.isTimerRunning = false;
                        service.prefs.edit().putBoolean("victory",true).apply();

                        Intent exercisesIntent = new Intent(service.getApplicationContext(), ExerciseMain.class);

                        String exerciseListString = ExerciseCodec.encode(service.exerciseList);
                        exercisesIntent.putExtra("exercises", exerciseListString);
                        exercisesIntent.putExtra("fromwidget",true);
                        exercisesIntent.putExtra("fromOverlayPage",true);

                        exercisesIntent.putExtra("imageUrl",service.imageUrl);

                        // Starting an activity from a service needs FLAG_ACTIVITY_NEW_TASK.
                        exercisesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        f6_2.q(service.prefs, "fromOverlayPage", true);
                        service.startActivity(exercisesIntent);
                        service.stopSelf();
                    }else if (service.prefs.getInt("currentExercisePosition", 0) > service.exerciseList.size() - 1) {
                        service.nextImage.setVisibility(View.INVISIBLE);
                    }
                }

                // timeCount advances and is stored even on the tick that ends the workout.
                service.timeCount++;
                service.prefs.edit().putInt("timeCount", service.timeCount).apply();

                return;
            }
            // Kinds 9 and 10 show the same toast, using the click listener's service as the
            // context.
            case 9: {
                Toast.makeText(((OverlayClickListener) target).service, "Opening app", Toast.LENGTH_SHORT).show();
                return;
            }
            case 10: {
                Toast.makeText(((OverlayClickListener) target).service, "Opening app", Toast.LENGTH_SHORT).show();
                return;
            }
            case 11: {
                ExerciseMain main = (ExerciseMain)target;
                // The display is refreshed only while isFirstLaunch is set.
                if (main.isFirstLaunch) {
                    main.updateExerciseDisplay();
                }
                return;
            }
            default:
                // Every kind without its own case, such as 1 or 2, runs the in-app tick.
                tickExercise();
                return;
        }
    }
}
