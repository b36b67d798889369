/*
 * Listens on the service's preference store; when the changeVisibility key is written, it shows
 * the premium layout and hides the workout layout, and it ignores all other keys.
 */
package overlay;

import android.content.SharedPreferences;
import android.view.View;

import walking.workout.weightloss.card_overlay_activity.FloatingWidgetShowService;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FloatingWidgetShowService service;

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key.equals("changeVisibility")) {
            try {
                service.premiumLayout.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the workout layout's space in the window, and nothing here
                // switches the two layouts back.
                service.workoutLayout.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public PrefChangeListener(FloatingWidgetShowService service) {
        this.service = service;
    }
}
