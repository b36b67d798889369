/*
 * Builds the session's exercise list as a scrolling column of plain text rows, one per entry of
 * the activity's exercises, and shows a given view in a new Dialog on the activity. The sign of
 * duration picks the unit: positive means seconds, zero or negative a repetition count, and the
 * absolute value is the number shown.
 */
package session;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ads.Exercise;
import jump.rope.workout.counter.R;
import walking.workout.weightloss.exercise_main.ExerciseMain;

/**
 * The session's exercise list panel: a dialog fragment listing every exercise of the session with
 * its seconds or repetitions.
 */
public final class ExerciseListFragment extends androidx.fragment.app.Fragment {
    public final ExerciseMain activity;
    /** Dialog state as the show call sets it: not dismissed, shown by the caller. */
    public boolean dismissed, shownByMe;

    public ExerciseListFragment(ExerciseMain activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (Exercise exercise : activity.exercises) {
            TextView row = new TextView(activity);
            // Example: duration 30 shows the seconds_short_hand string filled with "30"; duration
            // -12 shows "12" followed by the times string; 0 takes the count branch.
            long amount = Math.abs(exercise.duration);
            row.setText(exercise.title + "  " + (exercise.duration > 0
                    ? activity.getString(R.string.seconds_short_hand, "" + amount)
                    : amount + " " + activity.getString(R.string.times)));
            // setPadding takes pixels, so this spacing is not scaled by screen density.
            row.setPadding(32, 24, 32, 24);
            list.addView(row);
        }
        // A ScrollView holds a single child, so the whole column goes in as one view and long
        // lists scroll instead of being cut off.
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void showWithoutContainer(View view) {
        // Every call builds a fresh Dialog, and no reference to it is kept here.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
    }
}
