/*
 * Chooses the speech language once a TextToSpeech engine has initialised, for the overlay service
 * in mode 0 or for the exercise screen in any other mode. Each branch casts the stored context to
 * the matching class and looks up the device's language code in that class's code array. If the
 * code is found, it sets the Locale at the same index of the parallel locales array. The status
 * argument is not read.
 */
package overlay;

import android.content.ContextWrapper;
import android.speech.tts.TextToSpeech;

import java.util.Arrays;
import java.util.Locale;

import walking.workout.weightloss.card_overlay_activity.FloatingWidgetShowService;
import walking.workout.weightloss.exercise_main.ExerciseMain;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int mode;
    public final ContextWrapper context;

    public TtsInitListener(ContextWrapper contextWrapper, int mode) {
        this.mode = mode;
        this.context = contextWrapper;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        ContextWrapper contextWrapper = this.context;
        // Uses the device language when supported, otherwise falls back to UK English
        switch (mode) {
            case 0:
                try {
                    // Only the language part of the default locale is matched, so a device set to
                    // any region of a listed language still matches. Example: if the device
                    // language sits at index 2 of languageCodes, locales[2] is used.
                    if (Arrays.asList(((FloatingWidgetShowService) contextWrapper).languageCodes).contains(Locale.getDefault().getLanguage())) {
                        ((FloatingWidgetShowService) contextWrapper).textToSpeech.setLanguage(((FloatingWidgetShowService) contextWrapper).locales[Arrays.asList(((FloatingWidgetShowService) contextWrapper).languageCodes).indexOf(Locale.getDefault().getLanguage())]);
                        return;
                    }
                    ((FloatingWidgetShowService) contextWrapper).textToSpeech.setLanguage(Locale.UK);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    if (Arrays.asList(((ExerciseMain) contextWrapper).languages).contains(Locale.getDefault().getLanguage())) {
                        ((ExerciseMain) contextWrapper).tts.setLanguage(((ExerciseMain) contextWrapper).locales[Arrays.asList(((ExerciseMain) contextWrapper).languages).indexOf(Locale.getDefault().getLanguage())]);
                        return;
                    }
                    ((ExerciseMain) contextWrapper).tts.setLanguage(Locale.UK);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
