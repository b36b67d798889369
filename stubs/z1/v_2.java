// Stand-in for the AndroidX WorkManager OneTimeWorkRequest (obfuscated z1.v_2): a worker class to run after a delay.
package z1;

import java.util.Set;

public class v_2 {
    public final Class<?> workerClass;
    public final long delayMillis;
    public final d_2 constraints;
    public final Set<String> tags;

    public v_2(Class<?> workerClass, long delayMillis, d_2 constraints, Set<String> tags) {
        this.workerClass = workerClass;
        this.delayMillis = delayMillis;
        this.constraints = constraints;
        this.tags = tags;
    }
}
