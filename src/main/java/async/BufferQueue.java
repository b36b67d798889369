/*
 * Thread-safe first-in, first-out queue of byte chunks that keeps a running byte count for quick
 * emptiness checks and one-shot draining.
 */
package async;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/** Chunks of read bytes waiting to be handed on, in order; remaining counts their bytes. */
public class BufferQueue extends Buffer {
    private final ArrayDeque<ByteBuffer> chunks = new ArrayDeque<>();

    /** A buffer of the given size for the next read. */
    public static ByteBuffer obtain(int size) {
        return ByteBuffer.allocate(size);
    }

    public synchronized boolean isEmpty() {
        return remaining == 0;
    }

    public synchronized void add(ByteBuffer chunk) {
        chunks.add(chunk);
        // Only the bytes between the chunk's position and its limit count, so a filled buffer must
        // be flipped before it is added.
        remaining += chunk.remaining();
    }

    /** Takes every waiting byte, in order. */
    public synchronized byte[] takeAll() {
        // Chunks of 3 and 5 bytes give one 8-byte array, with the first chunk's bytes first.
        byte[] bytes = new byte[remaining];
        int at = 0;
        while (!chunks.isEmpty()) {
            ByteBuffer chunk = chunks.poll();
            int n = chunk.remaining();
            chunk.get(bytes, at, n);
            at += n;
        }
        remaining = 0;
        return bytes;
    }
}
