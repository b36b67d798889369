/*
 * One click handler shared by the cards of a settings fragment, where the mode given at
 * construction picks the action. Modes 0 and 3 reopen MainActivity with a marker extra. Mode 1
 * opens StepCalculator, and modes 4 and 5 open PrivacyAndTerms with an extra naming the page. Mode
 * 2 toggles the "notification" preference, 6 shares a store link, 7 opens the app's store page for
 * rating, and every other mode opens a developer page. Every branch goes through the fragment's
 * activity, so clicks must arrive while the fragment is attached.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import walking.workout.weightloss.MainActivity;
import walking.workout.weightloss.PrivacyAndTerms;
import walking.workout.weightloss.StepCalculator;

public final class CardClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsFragment fragment;

    public CardClickListener(SettingsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intent intent = new Intent(
                        fragment.getActivity(), MainActivity.class
                );
                intent.putExtra(
                        "fromCardView", "fromCardView"
                );
                // Modes 0 and 3 start MainActivity from the host activity, while the other screens
                // are started through the fragment.
                fragment.getActivity().startActivity(intent);
                Log.d("clickedcard", "ads");
                break;
            case 1:
                Intent intent2 = new Intent(
                        fragment.getActivity(), StepCalculator.class
                );
                intent2.putExtra("privacy", "privacy");
                fragment.startActivity(intent2);
                break;
            case 2:
                // A missing preference counts as true, so the first tap on a fresh install takes
                // the else branch and shows "OFF" after storing false. The next tap reads false
                // and switches back to "ON".
                if (!fragment.prefs.getBoolean("notification", true)) {
                    fragment.notificationStatus.setText("ON");
                    fragment.prefs.edit().putBoolean(
                            "notification", true
                    ).apply();
                } else if (fragment.prefs.getBoolean(
                        "notification", true
                )) {
                    fragment.notificationStatus.setText("OFF");
                    // apply() writes in the background, so the label changes at once even before
                    // the value is saved.
                    fragment.prefs.edit().putBoolean(
                            "notification", false
                    ).apply();
                }
                Log.d("clickedcard", "notification");
                break;
            case 3:
                Intent intent5 = new Intent(
                        fragment.getActivity(), MainActivity.class
                );
                intent5.putExtra(
                        "changePrefs", "changePrefs"
                );
                fragment.getActivity().startActivity(intent5);
                break;
            case 4:
                Intent intent6 = new Intent(
                        fragment.getActivity(), PrivacyAndTerms.class
                );
                intent6.putExtra("privacy", "privacy");
                fragment.startActivity(intent6);
                Log.d("clickedcard", "pirvacy policy");
                break;
            case 5:
                Intent intent7 = new Intent(
                        fragment.getActivity(), PrivacyAndTerms.class
                );
                intent7.putExtra(
                        "termsofuse", "termsofuse"
                );
                fragment.startActivity(intent7);
                Log.d("clickedcard", "terms of use");

                break;
            case 6:
                Log.d("clickedcard", "tell friends");
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Enjoy this awesome app");
                // The package name is taken from the running activity, so the shared link always
                // names the installed app's own id.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps" +
                        "/details?id=" + fragment.getActivity().getPackageName());
                fragment.startActivity(Intent.createChooser(share, "Enjoy this awesome app"));
                break;
            case 7:
                Log.d("clickedcard", "rate app");
                Toast.makeText(fragment.getActivity(), "Please add review in Google Play.", Toast.LENGTH_SHORT).show();
                Uri storeUri = Uri.parse("http://play.google.com/store/apps/details?id=" +
                        fragment.getActivity().getPackageName());
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUri);
                // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK open it in a task of its own.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    fragment.startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    // If nothing handles the flagged intent, the same address is tried again as a
                    // plain VIEW intent without flags.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" +
                                    fragment.getActivity().getPackageName())));
                }
                break;
            // Any mode above 7 or below 0 ends up here. A failure to start is caught and only
            // printed, so the tap then has no visible effect.
            default:
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("clickedcard", "more apps");
                break;
        }
    }
}
