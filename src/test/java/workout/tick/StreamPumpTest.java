/*
 * Tests StreamPump, driven as TickTask kind 0. The pump reads an InputStream, queues the bytes in
 * a BufferQueue for a decoder and then reports the end to a listener, with null for a clean end or
 * the read's exception. pump() wires a decoder that takes every pending chunk into received, then
 * waits on the latch for end(). The last test instead builds a pump by hand and runs single ticks
 * on the test thread to watch the back-pressure.
 */
package workout.tick;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import async.BufferQueue;
import async.EventLoop;

/** TickTask kind 0: the stream pump. */
public class StreamPumpTest {
    final ByteArrayOutputStream received = new ByteArrayOutputStream();
    final CountDownLatch ended = new CountDownLatch(1);
    /**
     * This starts non-null, so assertNull passes only once the listener has really been called
     * with null.
     */
    final AtomicReference<Exception> error = new AtomicReference<>(new Exception("not ended"));

    /** Pumps the input as the app does, taking every chunk, until its end; answers the end's error. */
    Exception pump(InputStream input) throws Exception {
        EventLoop loop = new EventLoop();
        loop.post(() -> {
            StreamPump pump = new StreamPump(loop, input);
            // The decoder takes all pending bytes each time, so the pump is never held back by
            // bytes left pending.
            pump.setDecoder((source, pending) -> received.writeBytes(pending.takeAll()));
            pump.setListener(this::end);
        });
        assertTrue(ended.await(10, TimeUnit.SECONDS));
        return error.get();
    }

    void end(Exception e) {
        error.set(e);
        ended.countDown();
    }

    @Test
    public void streamPumpDeliversEveryByteInOrderThenTheEnd() throws Exception {
        byte[] data = new byte[1 << 20];
        // The fixed seed makes the 1 MiB payload reproducible. assertArrayEquals checks both
        // completeness and order.
        new Random(7).nextBytes(data);
        assertNull(pump(new ByteArrayInputStream(data)));
        assertArrayEquals(data, received.toByteArray());
    }

    @Test
    public void aReadErrorEndsThePumpWithThatErrorAfterTheBytesBeforeIt() throws Exception {
        IOException broken = new IOException("broken");
        // This stream hands out 5000 bytes in bulk reads and then throws the same IOException on
        // every later read. The single-byte read throws, so the pump must use bulk reads only.
        InputStream input = new InputStream() {
            int left = 5000;

            @Override
            public int read() {
                throw new UnsupportedOperationException();
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (left == 0) {
                    throw broken;
                }
                int n = Math.min(len, left);
                left -= n;
                return n;
            }
        };
        // The listener gets the very exception thrown, and only after all 5000 bytes before it
        // reached the decoder.
        assertSame(broken, pump(input));
        assertEquals(5000, received.size());
    }

    @Test
    public void bytesLeftPendingStopTheReadingUntilTheDecoderTakesThem() throws Exception {
        ByteArrayInputStream input = new ByteArrayInputStream(new byte[10000]);
        // The fields are set directly, so each TickTask run is one step on the test thread rather
        // than a task on a loop.
        StreamPump pump = new StreamPump();
        pump.open = false;
        pump.pending = new BufferQueue();
        pump.callbacks = new EventLoop();
        pump.input = input;
        pump.setListener(this::end);
        pump.setDecoder((source, pending) -> { });
        new TickTask(0, pump).run();
        new TickTask(0, pump).run();
        // The first run reads 4096 bytes. The second reads nothing because those bytes are still
        // pending, which leaves 10000 - 4096 = 5904 bytes in the input.
        assertEquals(4096, ((BufferQueue) pump.pending).remaining);
        assertEquals(10000 - 4096, input.available());

        pump.setDecoder((source, pending) -> received.writeBytes(pending.takeAll()));
        // Once the decoder drains the queue, one more run leads to all 10000 bytes and a clean
        // end. The end may arrive through the callbacks loop, so it is awaited.
        new TickTask(0, pump).run();
        assertTrue(ended.await(10, TimeUnit.SECONDS));
        assertNull(error.get());
        assertEquals(10000, received.size());
    }
}
