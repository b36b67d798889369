/*
 * Handles a dialog button for one card in a list of workout packs. After dismissing the dialog it
 * checks the pack at position: an unlocked pack reopens MainActivity, and any other pack has its
 * plan details saved to the adapter's shared preferences before PackActivity opens with that pack.
 * Everything is read through the SubsetCardClickListener's adapter (context, prefs, packs and
 * category fields), so the adapter's list must still match the position this listener was built
 * with.
 */
package ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import walking.workout.weightloss.MainActivity;
import walking.workout.weightloss.pack_activity.PackActivity;

public final class CategoryClickListener implements DialogInterface.OnClickListener {
    public final String startDate;
    public final SubsetCardClickListener cardListener;
    public final int position;

    public CategoryClickListener(SubsetCardClickListener subsetCardClickListener, int position, String startDate) {
        this.cardListener = subsetCardClickListener;
        this.position = position;
        this.startDate = startDate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        Log.d("itsreallyhere", "true ");
        SubsetCardClickListener subsetCardClickListener = this.cardListener;
        // unlocked is a string compared after trim and case-sensitively, so " true " counts as
        // unlocked but "True" takes the plan path below.
        if (((WorkoutPack) subsetCardClickListener.adapter.packs.get(this.position)).unlocked.trim().equals("true")) {
            Intent intent = new Intent(subsetCardClickListener.adapter.context, MainActivity.class);
            intent.putExtra("fromCardView", "fromCardView");
            subsetCardClickListener.adapter.context.startActivity(intent);
            return;
        }
        // Each key gets its own edit and apply, and all of them are queued before the activity
        // starts; dateClicked stores the list position, not a date.
        subsetCardClickListener.adapter.prefs.edit().putInt("categorysize", subsetCardClickListener.adapter.packs.size()).apply();
        subsetCardClickListener.adapter.prefs.edit().putString("categoryName", subsetCardClickListener.adapter.categoryName).apply();
        subsetCardClickListener.adapter.prefs.edit().putInt("categoryPosition", subsetCardClickListener.adapter.categoryPosition).apply();
        subsetCardClickListener.adapter.prefs.edit().putInt("dateClicked", this.position).apply();
        subsetCardClickListener.adapter.prefs.edit().putString("startDate", this.startDate).apply();
        subsetCardClickListener.adapter.prefs.edit().putBoolean("startPlan", true).apply();
        subsetCardClickListener.adapter.prefs.edit().putString("youorallworkout", subsetCardClickListener.adapter.workoutType).apply();
        WorkoutPack workoutPack = (WorkoutPack) subsetCardClickListener.adapter.packs.get(this.position);
        Intent intent2 = new Intent(subsetCardClickListener.adapter.context, PackActivity.class);
        intent2.putExtra("pack_extra", workoutPack);
        subsetCardClickListener.adapter.context.startActivity(intent2);
    }
}
