// Stand-in for the Play services API client: its dispatcher runs the calls enqueued on it.
package apiclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fitness.FitnessClientOptions;

public final class ApiClientCore {
    /** Runs enqueued calls in order on the client's looper. */
    public static final class Dispatcher {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void enqueue(int priority, Runnable call) {
            handler.post(call);
        }
    }

    public final Context context;
    public final FitnessClientOptions options;
    public final Dispatcher dispatcher = new Dispatcher();

    public ApiClientCore(Context context, FitnessClientOptions options) {
        this.context = context;
        this.options = options;
    }
}
