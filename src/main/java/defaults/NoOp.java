/*
 * Empty runnable; one shared INSTANCE is enough because it holds no state.
 */
package defaults;

/** A runnable that does nothing: the worker of a source that reads nothing. */
public final class NoOp implements Runnable {
    public static final NoOp INSTANCE = new NoOp();

    @Override
    public void run() {
    }
}
