// Stand-in for the Play services Task Continuation.
package com.google.android.gms.tasks;

/**
 * Unlike Play services, where then may throw Exception, then here declares no checked exception.
 */
public interface Continuation {
    Object then(Task task);
}
