// Stand-in for Kotlin's ResultKt.throwOnFailure.
package com.google.android.gms.internal.ads;

public final class wd1 {
    private wd1() {
    }

    /** Throws when the result a coroutine resumes with is a failure. */
    public static void v(Object result) {
        if (result instanceof Throwable) {
            throw new RuntimeException((Throwable) result);
        }
    }
}
