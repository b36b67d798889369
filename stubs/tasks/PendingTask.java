// Stand-in for the Play services Task: ends once, then runs its listeners on their executors.
package tasks;

import java.util.ArrayList;
import java.util.List;

import executor.TaskExecutor;

public final class PendingTask {
    public interface OnSuccess {
        void onSuccess(Object result);
    }

    public interface OnFailure {
        void onFailure(Exception failure);
    }

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception failure;

    public PendingTask addSuccessListener(TaskExecutor executor, OnSuccess listener) {
        return whenDone(() -> {
            if (failure == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    public PendingTask addFailureListener(TaskExecutor executor, OnFailure listener) {
        return whenDone(() -> {
            if (failure != null) {
                executor.execute(() -> listener.onFailure(failure));
            }
        });
    }

    private PendingTask whenDone(Runnable step) {
        synchronized (this) {
            if (!complete) {
                waiting.add(step);
                return this;
            }
        }
        step.run();
        return this;
    }

    public void complete(Object result, Exception failure) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.result = result;
            this.failure = failure;
            complete = true;
        }
        for (Runnable step : waiting) {
            step.run();
        }
        waiting.clear();
    }
}
