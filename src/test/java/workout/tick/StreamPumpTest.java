package workout.tick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import async.BufferQueue;
import async.EventLoop;
import storage.ServiceResponse;

/** Branches of TickTask kinds 0 and 4 beside the plain runs of TickTaskTest. */
public class StreamPumpTest {

    @Test
    public void aReadErrorEndsThePumpWithThatErrorAfterTheBytesBeforeIt() throws Exception {
        IOException broken = new IOException("broken");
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
        EventLoop loop = new EventLoop();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        CountDownLatch ended = new CountDownLatch(1);
        AtomicReference<Exception> error = new AtomicReference<>();
        loop.post(() -> {
            StreamPump pump = new StreamPump(loop, input);
            pump.setDecoder((source, pending) -> received.writeBytes(pending.takeAll()));
            pump.setListener(e -> {
                error.set(e);
                ended.countDown();
            });
        });
        assertTrue(ended.await(10, TimeUnit.SECONDS));
        assertSame(broken, error.get());
        assertEquals(5000, received.size());
    }

    @Test
    public void bytesLeftPendingStopTheReadingUntilTheDecoderTakesThem() throws Exception {
        ByteArrayInputStream input = new ByteArrayInputStream(new byte[10000]);
        StreamPump pump = new StreamPump();
        pump.open = false;
        pump.pending = new BufferQueue();
        pump.callbacks = new EventLoop();
        pump.input = input;
        CountDownLatch ended = new CountDownLatch(1);
        AtomicReference<Exception> error = new AtomicReference<>(new Exception("not ended"));
        pump.setListener(e -> {
            error.set(e);
            ended.countDown();
        });
        pump.setDecoder((source, pending) -> { });
        new TickTask(0, pump).run();
        new TickTask(0, pump).run();
        assertEquals(4096, ((BufferQueue) pump.pending).remaining);
        assertEquals(10000 - 4096, input.available());

        ByteArrayOutputStream received = new ByteArrayOutputStream();
        pump.setDecoder((source, pending) -> received.writeBytes(pending.takeAll()));
        new TickTask(0, pump).run();
        assertTrue(ended.await(10, TimeUnit.SECONDS));
        assertNull(error.get());
        assertEquals(10000, received.size());
    }

    @Test
    public void theJournalIsRebuiltAndAFailedRebuildLeavesANullWriter() throws Exception {
        File dir = Files.createTempDirectory("store").toFile();
        File journal = new File(dir, "journal");
        ServiceResponse store = new ServiceResponse(dir, 100);
        store.put("k", new byte[1]);
        store.put("k", new byte[1]);
        store.opCount = 2000;
        new TickTask(4, store).run();
        assertEquals(0, store.opCount);
        assertEquals(List.of("PUT k 1"), Files.readAllLines(journal.toPath()));

        store.opCount = 2000;
        new File(dir, "journal.tmp").mkdir();
        new TickTask(4, store).run();
        assertTrue(store.rebuildFailed);
        assertEquals(2000, store.opCount);
        long length = journal.length();
        store.put("other", new byte[1]);
        assertEquals(length, journal.length());
    }
}
