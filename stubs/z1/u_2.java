// Stand-in for the AndroidX WorkManager OneTimeWorkRequest.Builder (obfuscated z1.u_2).
package z1;

public class u_2 extends b0_2 {
    public u_2(Class<?> workerClass) {
        super(workerClass);
    }
}
