/*
 * Holds the task a stream tag refers to; the timestamp argument is not stored.
 */
package app.fetch;

public final class TaskHolder {
    public final BaseTask task;

    public TaskHolder(BaseTask task, long timestamp) {
        this.task = task;
    }
}
