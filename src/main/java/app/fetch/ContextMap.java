/*
 * A weak-keyed set of tasks, where an entry lasts only while its task is reachable elsewhere.
 */
package app.fetch;

import java.util.WeakHashMap;

public final class ContextMap extends WeakHashMap<BaseTask, Boolean> {
}
