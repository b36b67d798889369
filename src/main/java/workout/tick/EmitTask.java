/*
 * Drains a pump's pending BufferQueue into its DataDecoder, calling onData again for as long as
 * data remains and the decoder keeps taking some.
 */
package workout.tick;

import async.BufferQueue;
import listeners.DataDecoder;

/**
 * Runs on the event loop: hands a pump's waiting chunks to its decoder until the decoder takes no
 * more. Kind 0 emits what was left from before, kind 1 a chunk just read; both empty the queue the
 * same way.
 */
public final class EmitTask implements Runnable {
    public final TickTask task;
    public final int kind;

    public EmitTask(TickTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        StreamPump pump = (StreamPump) task.target;
        BufferQueue pending = (BufferQueue) pump.pending;
        DataDecoder decoder = (DataDecoder) pump.decoder;
        while (decoder != null && !pending.isEmpty()) {
            int before = pending.remaining;
            decoder.onData(pump, pending);
            // A call that consumes nothing leaves remaining unchanged and ends the loop, so a
            // decoder waiting for more bytes does not spin. Example: with 100 bytes pending,
            // taking 60 loops again and taking 0 returns. A null decoder ends the run at once and
            // leaves the bytes queued.
            if (pending.remaining == before) {
                return;
            }
        }
    }
}
