/*
 * Click handler for WorkoutSetAdapter's buttons. Mode 0 is the workout-now button and any other
 * mode is a workout card; the two differ only in the analytics event name and a debug log. Both
 * take the pack at the adapter's dayOffset: if its unlocked text is true they open MainActivity
 * flagged fromCardView, otherwise they open PackActivity with that pack.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import walking.workout.weightloss.MainActivity;
import walking.workout.weightloss.pack_activity.PackActivity;

public final class WorkoutButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final WorkoutSetAdapter owner;

    public WorkoutButtonClickListener(WorkoutSetAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", Locale.getDefault().getLanguage());
                    FirebaseAnalytics.getInstance(owner.context).logEvent("workoutNowButton", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.d("workoutnow", owner.dayOffset + " , " + owner.workoutCards.size());
                // dayOffset must be a valid index into workoutCards; otherwise get throws
                // IndexOutOfBoundsException, which nothing here catches.
                boolean unlocked = ((WorkoutPack) owner.workoutCards.get(owner.dayOffset)).unlocked.trim().equals("true");
                Context context = owner.context;

                if (unlocked) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("fromCardView", "fromCardView");
                    context.startActivity(intent);
                } else {
                    // i runs from 0 to size inclusive, and PackActivity starts only on the pass
                    // where i equals the stored categoryPosition. With size 5 and categoryPosition
                    // 2, it opens once at i=2; with categoryPosition 7, nothing opens. The
                    // launched pack is always the one at dayOffset, never the one at i.
                    for (int i = 0; i <= owner.workoutCards.size(); ++i) {
                        Log.d("workoutnowval", owner.workoutCards.size() + " , " + owner.prefs.getInt("categoryPosition", 0) + " , " + i);
                        if (i == owner.prefs.getInt("categoryPosition", 0)) {
                            WorkoutPack pack = (WorkoutPack) owner.workoutCards.get(owner.dayOffset);
                            Intent intent = new Intent(context, PackActivity.class);
                            intent.putExtra("pack_extra", pack);
                            context.startActivity(intent);
                        }
                    }
                }

                return;
            }
            default: {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("language", Locale.getDefault().getLanguage());
                    FirebaseAnalytics.getInstance(owner.context).logEvent("workoutCardClicked", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                boolean unlocked = ((WorkoutPack) owner.workoutCards.get(owner.dayOffset)).unlocked.trim().equals("true");
                Context context = owner.context;

                if (unlocked) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("fromCardView", "fromCardView");
                    context.startActivity(intent);
                } else {
                    // Same rule as the workout-now path: at most one launch, and only when
                    // categoryPosition lies in 0..size.
                    for (int i = 0; i <= owner.workoutCards.size(); ++i) {
                        if (i == owner.prefs.getInt("categoryPosition", 0)) {
                            WorkoutPack pack = (WorkoutPack) owner.workoutCards.get(owner.dayOffset);
                            Intent intent = new Intent(context, PackActivity.class);
                            intent.putExtra("pack_extra", pack);
                            context.startActivity(intent);
                        }
                    }
                }

                return;
            }
        }
    }
}
