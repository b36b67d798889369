// Stand-in for the AndroidX WorkManager: runs each enqueued worker on the main looper after its delay.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class WorkManager {
    private static WorkManager instance;

    public final Context context;
    /** Requests enqueued and not yet run. */
    public final List<WorkRequest> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected WorkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkManager(context);
        }
        return instance;
    }

    public void enqueue(List<? extends WorkRequest> requests) {
        for (WorkRequest request : requests) {
            pending.add(request);
            // Runs on the main looper, while WorkManager runs a Worker's doWork on a background
            // thread and persists the request.
            handler.postDelayed(() -> run(request), request.delayMillis);
        }
    }

    private void run(WorkRequest request) {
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
