/*
 * End listener without state that discards the error, so one shared INSTANCE serves every source.
 */
package defaults;

import listeners.EndListener;

/** An end listener that ignores the end. */
public final class NoOpListener implements EndListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void onEnd(Exception error) {
    }
}
