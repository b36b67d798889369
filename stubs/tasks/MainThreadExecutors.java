// Stand-in for the Play services TaskExecutors: the main-thread executor.
package tasks;

import android.os.Handler;
import android.os.Looper;

import executor.TaskExecutor;

public final class MainThreadExecutors {
    public static final TaskExecutor MAIN_THREAD = new TaskExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private MainThreadExecutors() {
    }
}
