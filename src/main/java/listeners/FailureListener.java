/*
 * OnFailureListener for Play services tasks that dispatches on kind; only kind 21 reacts, logging
 * the failure with its stack trace under the StepCounters tag and showing its message on the
 * StepCalculator's stepText.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import walking.workout.weightloss.StepCalculator;

/**
 * Task failure listener whose kind picks the role.
 * Kind 21: shows the history read's failure in textView2.
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;
    public final Object target;

    public FailureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception failure) {
        switch (kind) {
            case 21:
                Log.d("StepCounters", "read failed", failure);
                ((StepCalculator) target).stepText.setText(failure.getMessage());
                break;
            default:
                break;
        }
    }
}
