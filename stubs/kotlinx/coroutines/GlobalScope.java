// Stand-in for kotlinx.coroutines' GlobalScope: the scope bound to no job.
package kotlinx.coroutines;

public final class GlobalScope implements CoroutineScope {
    public static final GlobalScope INSTANCE = new GlobalScope();

    private GlobalScope() {
    }
}
