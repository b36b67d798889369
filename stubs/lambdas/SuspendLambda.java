// Stand-in for Kotlin's SuspendLambda: the base of a compiled suspend lambda.
package lambdas;

import coroutines.context.Continuation;

/**
 * Lacks resumeWith, so nothing calls invokeSuspend or resumes completion as in Kotlin.
 */
public abstract class SuspendLambda implements Continuation {
    public final int arity;
    /** The continuation resumed when the block ends, or null. */
    public final Continuation completion;

    protected SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** Runs the block's body with the result it resumes with. */
    public abstract Object invokeSuspend(Object result);

    /** A fresh instance of the block bound to the value and completion. */
    public abstract Continuation create(Object value, Continuation completion);
}
