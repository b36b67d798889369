// Stand-in for the Play services Task: ends once, then runs its listeners on their executors.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike the Play services Task, this one is concrete and has only the two listener methods, with
 * no getResult, isSuccessful or continuations.
 */
public class Task {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception failure;

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return whenDone(() -> {
            if (failure == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return whenDone(() -> {
            if (failure != null) {
                executor.execute(() -> listener.onFailure(failure));
            }
        });
    }

    private Task whenDone(Runnable step) {
        synchronized (this) {
            if (!complete) {
                waiting.add(step);
                return this;
            }
        }
        step.run();
        return this;
    }

    void complete(Object result, Exception failure) {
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
