// Stand-in for the AndroidX WorkManager WorkRequest under the worker's name.
package work;

import java.util.Set;

public final class ScheduledWork extends z1.v_2 {
    public ScheduledWork(Class<?> workerClass, long delayMillis, z1.d_2 constraints, Set<String> tags) {
        super(workerClass, delayMillis, constraints, tags);
    }
}
