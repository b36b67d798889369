// Stand-in for the AndroidX WorkManager WorkRequest.Builder (obfuscated z1.b0_2).
package z1;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class b0_2 {
    public final Class<?> workerClass;
    public long delayMillis;
    public d_2 constraints = d_2.i;
    /** The tags of the request. */
    public final Set<String> c = new LinkedHashSet<>();

    public b0_2(Class<?> workerClass) {
        this.workerClass = workerClass;
        c.add(workerClass.getName());
    }

    /** setInitialDelay. */
    public b0_2 c(long delay, TimeUnit unit) {
        delayMillis = unit.toMillis(delay);
        return this;
    }

    /** setConstraints. */
    public b0_2 b(d_2 constraints) {
        this.constraints = constraints;
        return this;
    }

    /** build. */
    public v_2 a() {
        return new v_2(workerClass, delayMillis, constraints, new LinkedHashSet<>(c));
    }
}
