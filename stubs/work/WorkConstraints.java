// Stand-in for the AndroidX WorkManager Constraints under the worker's name; NONE is "no constraints".
package work;

public final class WorkConstraints {
    public static final z1.d_2 NONE = z1.d_2.i;
}
