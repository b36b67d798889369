// Stand-in for the kotlinx.coroutines launch builder.
package y7;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class c_2 {
    private c_2() {
    }

    /** launch(scope, context, block): the block runs in the context's dispatcher (mask 2: default start). */
    public static void j(CoroutineScope scope, Executor context, Function2 block, int mask) {
        // Returns no Job and ignores the mask; kotlinx.coroutines launch returns a cancellable
        // Job.
        context.execute(() -> block.invoke(scope, null));
    }
}
