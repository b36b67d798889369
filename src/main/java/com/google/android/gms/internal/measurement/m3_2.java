/*
 * Static helper that combines coroutine contexts the way context addition does.
 */
package com.google.android.gms.internal.measurement;

import coroutines.context.CombinedContext;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Shared holder of static helpers; each group below serves one role.
 */
public final class m3_2 {
    // Coroutine context sum: each element of added replaces the one of the same key in context
    // and comes outermost.
    public static CoroutineContext r(CoroutineContext context, CoroutineContext added) {
        // The fold starts from context and takes the elements of added in turn; with context [A1,
        // B] and added [A2], minusKey drops A1 and leaves B, so the sum is CombinedContext(A2, B).
        return added.fold(context, (sum, element) -> {
            CoroutineContext rest = sum.minusKey(element.getKey());
            return rest == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, rest);
        });
    }
}
