// Stand-in for the Play services TaskCompletionSource: completes its task with a result or a failure.
package com.google.android.gms.tasks;

/**
 * setException(null) here completes the task as a success, while Play services rejects a null
 * exception.
 */
public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public final void setResult(Object result) {
        task.complete(result, null);
    }

    public final void setException(Exception failure) {
        task.complete(null, failure);
    }
}
