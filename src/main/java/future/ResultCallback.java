/*
 * Single-method callback that BaseFuture calls with exactly the error and value passed to
 * complete.
 */
package future;

/** Told once when a future completes: the error, or null and the value. */
public interface ResultCallback {
    void onCompleted(Exception e, Object value);
}
