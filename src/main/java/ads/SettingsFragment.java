/*
 * Builds the settings tab. It inflates the layout, shows the stored notification setting, and
 * wires every card to a CardClickListener that gets this fragment and the card's index.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jump.rope.workout.counter.R;

/** The settings tab (also named ThirdTabFragment): each card runs CardClickListener in its mode. */
public class SettingsFragment extends androidx.fragment.app.Fragment {
    public SharedPreferences prefs;
    public TextView notificationStatus;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // The notification flag is read from prefs.xml, and when nothing is stored it counts as
        // on, so the label shows ON.
        prefs = requireContext().getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
        notificationStatus = rootView.findViewById(R.id.notificationStatus);
        notificationStatus.setText(prefs.getBoolean("notification", true) ? "ON" : "OFF");
        int[] cards = {R.id.premiumCard, R.id.stepHistoryCard, R.id.notificationCard, R.id.changePlanCard,
                R.id.privacyCard, R.id.termsCard, R.id.shareCard, R.id.rateCard, R.id.moreAppsCard};
        // A card's index in the array is its mode, so reordering the array changes what each card
        // does; for example, the notification card gets mode 2.
        for (int mode = 0; mode < cards.length; mode++) {
            rootView.findViewById(cards[mode]).setOnClickListener(new CardClickListener(this, mode));
        }
        return rootView;
    }
}
