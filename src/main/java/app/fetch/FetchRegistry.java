/*
 * Lazily created singleton shared by every request; requests take their worker pool from it.
 */
package app.fetch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one fetch registry: the running tasks of each context, the plugins, the worker
 * threads that send requests, and the main-thread handler that results go back through.
 */
public final class FetchRegistry {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static FetchRegistry instance;

    /**
     * Weak keys let a context's entry go away once nothing else holds that context.
     */
    public final WeakHashMap<Context, ContextMap> contextMaps = new WeakHashMap<>();
    public final ArrayList listeners = new ArrayList();
    /**
     * A cached pool reuses idle threads and grows with the number of concurrent requests; daemon
     * threads don't keep the process alive.
     */
    public final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "fetch");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Synchronized so that two first callers can't create two instances.
     */
    public static synchronized FetchRegistry get() {
        if (instance == null) {
            instance = new FetchRegistry();
        }
        return instance;
    }
}
