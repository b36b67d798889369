/*
 * Class initialization creates one NullUriTask, so its constructor runs once per class load.
 */
package app.fetch;

public final class TaskPreloader {
    static {
        new NullUriTask();
    }
}
