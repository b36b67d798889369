// Stand-in for the AndroidX WorkManager ListenableWorker: the application context and the Result of a work.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context context;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return context;
    }

    /** What a finished work reports. */
    public abstract static class Result {
        public static Result success() {
            return new Success(Data.EMPTY);
        }

        /** A work that succeeded, with its output data. */
        public static final class Success extends Result {
            public final Data outputData;

            public Success(Data outputData) {
                this.outputData = outputData;
            }
        }
    }
}
