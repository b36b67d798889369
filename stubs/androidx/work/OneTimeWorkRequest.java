// Stand-in for the AndroidX WorkManager OneTimeWorkRequest: its Builder makes a request that runs once.
package androidx.work;

public final class OneTimeWorkRequest {
    private OneTimeWorkRequest() {
    }

    public static final class Builder extends WorkRequest.Builder {
        public Builder(Class<?> workerClass) {
            super(workerClass);
        }
    }
}
