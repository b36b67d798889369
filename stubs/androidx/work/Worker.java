// Stand-in for the AndroidX WorkManager Worker: the work scheduler calls doWork().
package androidx.work;

import android.content.Context;

import work.WorkResult;

public abstract class Worker {
    private final Context context;
    private final WorkerParameters params;

    public Worker(Context context, WorkerParameters params) {
        this.context = context.getApplicationContext();
        this.params = params;
    }

    public final Context getApplicationContext() {
        return context;
    }

    public final WorkerParameters getParams() {
        return params;
    }

    public abstract WorkResult doWork();
}
