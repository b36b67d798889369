// Stand-in for the AndroidX WorkManager Constraints; NONE is "no constraints".
package androidx.work;

public class Constraints {
    public static final Constraints NONE = new Constraints();
}
