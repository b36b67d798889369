/*
 * Sets the service's exercise time text to the string given at construction when run.
 */
package overlay;

import walking.workout.weightloss.card_overlay_activity.FloatingWidgetShowService;

public final class TextSetter implements Runnable {
    public final int mode;
    public final FloatingWidgetShowService service;
    public final String text;

    public TextSetter(FloatingWidgetShowService service, String text, int mode) {
        this.mode = mode;
        this.service = service;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch does the same thing, so mode has no effect on the result; the text is fixed
        // when the object is built.
        switch (mode) {
            case 0:
                service.exerciseTimeText.setText(text);
                return;
            case 1:
                service.exerciseTimeText.setText(text);
                return;
            case 2:
                service.exerciseTimeText.setText(text);
                return;
            default:
                service.exerciseTimeText.setText(text);
                return;
        }
    }
}
