/*
 * Owns one daemon thread, started by the first execute, that drains a queue of runnables. post
 * runs work on that thread and waits for it to finish, and the static post does the same for an
 * Android Handler without waiting.
 */
package async;

import android.os.Handler;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;

/** Runs work on a thread's loop. */
public class EventLoop {
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private volatile Thread thread;

    /** Queues the runnable on this loop's own thread, started on first use. */
    public void execute(Runnable runnable) {
        // Locking on the queue ensures that two first callers start only one thread.
        synchronized (queue) {
            if (thread == null) {
                thread = new Thread(() -> {
                    while (true) {
                        try {
                            queue.take().run();
                        } catch (InterruptedException e) {
                            // An interrupt ends the thread; later execute calls still queue work,
                            // but the thread is not started again.
                            return;
                        }
                    }
                }, "EventLoop");
                thread.setDaemon(true);
                thread.start();
            }
        }
        queue.add(runnable);
    }

    /** Runs the runnable on this loop's thread and returns when it has run. */
    public void post(Runnable runnable) {
        // Running inline on the loop thread avoids waiting on a task queued behind itself.
        if (Thread.currentThread() == thread) {
            runnable.run();
            return;
        }
        FutureTask<Void> task = new FutureTask<>(runnable, null);
        execute(task);
        try {
            task.get();
        } catch (InterruptedException e) {
            // An interrupt while waiting restores the flag and returns, possibly before the task
            // has run; the task's own exception is rethrown unchecked with its cause.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    /** Runs the runnable on the handler's thread: at once when already on it, else queued. */
    public static void post(Handler handler, Runnable runnable) {
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
