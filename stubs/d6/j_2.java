// Stand-in for the Play services TaskCompletionSource: completes its task with a result (b) or a failure (a).
package d6;

import tasks.PendingTask;

public class j_2 {
    public final PendingTask task = new PendingTask();

    public final void b(Object result) {
        task.complete(result, null);
    }

    public final void a(Exception failure) {
        task.complete(null, failure);
    }
}
