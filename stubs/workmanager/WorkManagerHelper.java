// Stand-in for the AndroidX WorkManager under the worker's names.
package workmanager;

import android.content.Context;

import java.util.List;

import z1.v_2;

public final class WorkManagerHelper extends a2.h0_2 {
    public WorkManagerHelper(Context context) {
        super(context);
    }

    public static WorkManagerHelper getInstance(Context context) {
        return U(context);
    }

    public void enqueue(List<? extends v_2> requests) {
        S(requests);
    }
}
