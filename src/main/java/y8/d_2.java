/*
 * Single-method listener, so a lambda can serve wherever completion is awaited.
 */
package y8;

/** Told once when a fetch future completes: the error, or null and the result. */
public interface d_2 {
    void d(Exception exception, Object result);
}
