/*
 * Single-method end notification for a stream source.
 */
package listeners;

/** Told once when a source ends: error is null at a normal end. */
public interface EndListener {
    void onEnd(Exception error);
}
