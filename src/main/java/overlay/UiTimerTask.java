/*
 * A TimerTask that, when the timer fires on its background thread, hands a TickTask to the main
 * thread. In mode 0 it posts to the main looper; in any other mode it goes through the
 * ExerciseMain activity's runOnUiThread.
 */
package overlay;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import workout.tick.TickTask;
import walking.workout.weightloss.exercise_main.ExerciseMain;

public final class UiTimerTask extends TimerTask {
    public final int mode;
    public final ContextWrapper context;

    public UiTimerTask(ContextWrapper contextWrapper, int mode) {
        super();
        this.mode = mode;
        this.context = contextWrapper;
    }

    @Override // java.util.TimerTask
    public final void run() {
        switch (this.mode) {
            case 0:
                new Handler(Looper.getMainLooper()).post(new TickTask(8, this));
                return;
            default:
                ((ExerciseMain) this.context).runOnUiThread(new TickTask(12, this));
                return;
        }
    }
}
