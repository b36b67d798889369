// Stand-in for the AndroidX WorkManager WorkerParameters: what a worker's constructor takes.
package androidx.work;

public final class WorkerParameters {
}
