/*
 * Runnable posted to an event loop that passes a finished stream pump's outcome on to its end
 * listener.
 */
package dispatch;

import listeners.EndListener;
import workout.tick.StreamPump;

/**
 * Work queued on an event loop. Kind 28: a stream pump has ended (error null at the end of the
 * stream); its end listener is told.
 */
public final class QueuedTask implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public QueuedTask(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    /**
     * target must be a StreamPump whose listener is an EndListener, and arg must be an Exception
     * or null, or the casts throw.
     */
    @Override
    public void run() {
        ((EndListener) ((StreamPump) target).listener).onEnd((Exception) arg);
    }
}
