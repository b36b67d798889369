/*
 * Base type that only tracks how many bytes are still pending.
 */
package async;

/** Bytes waiting to be written; remaining counts those not yet taken. */
public class Buffer {
    public int remaining;
}
