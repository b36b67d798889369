// Stand-in for the AndroidX WorkManager WorkRequest.Builder under the worker's names.
package work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequestBuilder extends z1.b0_2 {
    public final Set<String> tags = c;

    public WorkRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }

    public WorkRequestBuilder setInitialDelay(long delay, TimeUnit unit) {
        c(delay, unit);
        return this;
    }

    public WorkRequestBuilder setConstraints(z1.d_2 constraints) {
        b(constraints);
        return this;
    }

    public ScheduledWork build() {
        return new ScheduledWork(workerClass, delayMillis, constraints, new LinkedHashSet<>(tags));
    }
}
