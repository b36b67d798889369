/*
 * Turns a history read result into display text: for kind 25 it sums the first integer value of
 * every data point in each bucket and writes one dated line for each bucket with steps into the
 * target screen's text view.
 */
package callbacks;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.OnSuccessListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import calls.ReadHistoryCall;
import walking.workout.weightloss.StepCalculator;

/**
 * Task success listener whose kind picks the role.
 * Kind 25: shows the step totals of the history read, one line a day with steps, in textView2.
 */
public final class SuccessListener implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public SuccessListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 25: {
                // Dates use Locale.US formatting but the device's default time zone.
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                StringBuilder text = new StringBuilder();
                for (Bucket bucket : ((ReadHistoryCall.Response) result).buckets) {
                    long steps = 0;
                    for (DataSet dataSet : bucket.dataSets) {
                        for (Object point : dataSet.points) {
                            // Each point adds values[0].intValues[0]; points of 1200 and 800 in
                            // one bucket give a line ending ": 2000 steps". The total is a long,
                            // so large sums do not wrap.
                            steps += ((DataPoint) point).values[0].intValues[0];
                        }
                    }
                    // Zero-step buckets are skipped; the later trim drops the final newline, and
                    // if no bucket qualifies the view is set to empty text.
                    if (steps > 0) {
                        text.append(day.format(new Date(bucket.startTime))).append(": ").append(steps).append(" steps\n");
                    }
                }
                ((StepCalculator) target).stepText.setText(text.toString().trim());
                break;
            }
            default:
                break;
        }
    }
}
