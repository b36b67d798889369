/*
 * Keeps tasks in a min-heap ordered by due time on the System.nanoTime clock. schedule adds under
 * the runner's lock and wakes any waiter on that monitor, while runDueTasks takes due tasks off
 * one at a time and runs each outside the lock, so a running task can schedule more without
 * blocking on the runner.
 */
package scheduler;

import java.util.PriorityQueue;

/**
 * Tasks due at given times, run by a TickTask of kind 3 looping over runDueTasks until it answers
 * -1 (nothing left).
 */
public final class TaskRunner {
    private static final class Due implements Comparable<Due> {
        final Runnable task;
        final long at;

        Due(Runnable task, long at) {
            this.task = task;
            this.at = at;
        }

        @Override
        public int compareTo(Due other) {
            // Long.compare instead of subtraction, so far-apart due times cannot overflow into the
            // wrong order; equal times have no fixed order in the heap.
            return Long.compare(at, other.at);
        }
    }

    private final PriorityQueue<Due> queue = new PriorityQueue<>();

    /** Adds a task due after the delay, counted from now, and wakes the loop to look again. */
    public synchronized void schedule(Runnable task, long delayNanos) {
        queue.add(new Due(task, System.nanoTime() + delayNanos));
        notifyAll();
    }

    /** Runs every task due by now; answers nanoseconds until the next one, or -1 when none is left. */
    public long runDueTasks(long now) {
        while (true) {
            Due next;
            synchronized (this) {
                next = queue.peek();
                if (next == null) {
                    return -1L;
                }
                if (next.at > now) {
                    // Example: with now 1000 and tasks due at 900 and 1500, the first pass runs
                    // the 900 task and the second returns 500. now stays fixed for the whole call,
                    // so a task added meanwhile with delay 0 is due after it and waits for a later
                    // call.
                    return next.at - now;
                }
                queue.poll();
            }
            next.task.run();
        }
    }
}
