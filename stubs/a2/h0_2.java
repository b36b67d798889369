// Stand-in for the AndroidX WorkManager (obfuscated a2.h0_2): runs each enqueued worker on the main looper
// after its delay.
package a2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;

import workmanager.WorkManagerHelper;

import z1.v_2;

public class h0_2 {
    private static WorkManagerHelper instance;

    public final Context context;
    /** Requests enqueued and not yet run. */
    public final List<v_2> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected h0_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** getInstance. */
    public static synchronized WorkManagerHelper U(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkManagerHelper(context);
        }
        return instance;
    }

    /** enqueue. */
    public void S(List<? extends v_2> requests) {
        for (v_2 request : requests) {
            pending.add(request);
            handler.postDelayed(() -> run(request), request.delayMillis);
        }
    }

    private void run(v_2 request) {
        if (!pending.remove(request)) {
            return;
        }
        try {
            Worker worker = (Worker) request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters());
            worker.doWork();
        } catch (ReflectiveOperationException e) {
            Log.e("WorkManager", "cannot run " + request.workerClass, e);
        }
    }
}
