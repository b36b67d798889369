package overlay;

import android.content.SharedPreferences;

import walking.workout.weightloss.card_overlay_activity.FloatingWidgetShowService;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FloatingWidgetShowService service;

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        FloatingWidgetShowService service = this.service;
        if (key.equals("changeVisibility")) {
            try {
                service.premiumLayout.setVisibility(0);
                service.workoutLayout.setVisibility(4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public PrefChangeListener(FloatingWidgetShowService service) {
        this.service = service;
    }
}
