// Stand-in for kotlinx.coroutines' Dispatchers: Main runs blocks on the main looper.
package kotlinx.coroutines;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Dispatchers {
    /**
     * A plain Executor here, not a CoroutineDispatcher.
     */
    public static final Executor Main = block -> new Handler(Looper.getMainLooper()).post(block);

    private Dispatchers() {
    }
}
