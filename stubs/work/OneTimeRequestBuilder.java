// Stand-in for the AndroidX WorkManager OneTimeWorkRequest.Builder under the worker's name.
package work;

public final class OneTimeRequestBuilder extends WorkRequestBuilder {
    public OneTimeRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }
}
