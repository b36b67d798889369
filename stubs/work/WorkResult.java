// Stand-in for the AndroidX WorkManager ListenableWorker.Result.
package work;

public abstract class WorkResult {
}
