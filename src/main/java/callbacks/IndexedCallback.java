/*
 * Result callback that acts according to an integer kind fixed at construction; kind 15 passes the
 * error and value straight into the target future.
 */
package callbacks;

import future.BaseFuture;
import future.ResultCallback;

/** Callback whose kind picks its role. Kind 15: completes the target future with the outcome. */
public final class IndexedCallback implements ResultCallback {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompleted(Exception e, Object value) {
        // For kind 15, target must be a BaseFuture or the cast throws; other kinds leave the call
        // without effect.
        if (kind == 15) {
            ((BaseFuture) target).complete(e, value, null);
        }
    }
}
