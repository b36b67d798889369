// Stand-in for the AndroidX WorkManager WorkRequest: a worker class to run after a delay.
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class WorkRequest {
    public final Class<?> workerClass;
    public final long delayMillis;
    /**
     * Kept only: WorkManager here runs the request without waiting for these constraints to hold,
     * unlike the library.
     */
    public final Constraints constraints;
    public final Set<String> tags;

    public WorkRequest(Class<?> workerClass, long delayMillis, Constraints constraints, Set<String> tags) {
        this.workerClass = workerClass;
        this.delayMillis = delayMillis;
        this.constraints = constraints;
        this.tags = tags;
    }

    /** Stand-in for the AndroidX WorkRequest.Builder. */
    public abstract static class Builder {
        public final Class<?> workerClass;
        public long delayMillis;
        public Constraints constraints = Constraints.NONE;
        /** The tags of the request. */
        public final Set<String> tags = new LinkedHashSet<>();

        public Builder(Class<?> workerClass) {
            this.workerClass = workerClass;
            tags.add(workerClass.getName());
        }

        public Builder setInitialDelay(long delay, TimeUnit unit) {
            delayMillis = unit.toMillis(delay);
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public WorkRequest build() {
            return new WorkRequest(workerClass, delayMillis, constraints, new LinkedHashSet<>(tags));
        }
    }
}
