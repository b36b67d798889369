/*
 * When run, refreshes one of the service's two text views from service state. mode chooses the
 * source: the stored count-up timer string, the current exercise name, the timer text or the title
 * of the exercise at exercisePosition.
 */
package overlay;

import walking.workout.weightloss.card_overlay_activity.FloatingWidgetShowService;

public final class TextUpdater implements Runnable {
    public final int mode;
    public final FloatingWidgetShowService service;

    public TextUpdater(FloatingWidgetShowService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                // Shows 0:00/0 min when no countUpTimer value is stored.
                service.exerciseTimeText.setText(service.prefs.getString("countUpTimer", "0:00/0 min"));
                return;
            case 1:
                service.currentExerciseText.setText(service.currentExerciseName);
                return;
            case 2:
                service.exerciseTimeText.setText(service.timerText);
                return;
            default:
                // exercisePosition must be a valid index into exerciseList; otherwise get throws,
                // and nothing here catches it.
                service.currentExerciseText.setText(service.exerciseList.get(service.exercisePosition).title);
                return;
        }
    }
}
