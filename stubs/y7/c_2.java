// Stand-in for Kotlin's Intrinsics and the coroutine launch builder, in one class.
package y7;

import java.util.concurrent.Executor;

import functions.SuspendFunction2;
import kotlinx.coroutines.CoroutineScope;

public final class c_2 {
    private c_2() {
    }

    /** Intrinsics.areEqual: equality that allows nulls. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** launch(scope, context, block): the block runs in the context's dispatcher (mask 2: default start). */
    public static void j(CoroutineScope scope, Executor context, SuspendFunction2 block, int mask) {
        context.execute(() -> block.invoke(scope, null));
    }
}
