package workout.tick;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import async.EventLoop;
import scheduler.TaskRunner;
import storage.ServiceResponse;

public class TickTaskTest {

    @Test
    public void streamPumpDeliversEveryByteInOrderThenTheEnd() throws Exception {
        byte[] data = new byte[1 << 20];
        new Random(7).nextBytes(data);
        EventLoop loop = new EventLoop();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        CountDownLatch ended = new CountDownLatch(1);
        AtomicReference<Exception> error = new AtomicReference<>(new Exception("not ended"));
        loop.post(() -> {
            StreamPump pump = new StreamPump(loop, new ByteArrayInputStream(data));
            pump.setDecoder((source, pending) -> received.writeBytes(pending.takeAll()));
            pump.setListener(e -> {
                error.set(e);
                ended.countDown();
            });
        });
        assertTrue(ended.await(10, TimeUnit.SECONDS));
        assertNull(error.get());
        assertArrayEquals(data, received.toByteArray());
    }

    @Test
    public void taskRunnerLoopRunsDueTasksInTimeOrderAndStopsWhenNoneIsLeft() throws Exception {
        TaskRunner runner = new TaskRunner();
        List<String> ran = new ArrayList<>();
        runner.schedule(() -> ran.add("later"), TimeUnit.MILLISECONDS.toNanos(50));
        runner.schedule(() -> ran.add("first"), 0);
        Thread loop = new Thread(new TickTask(3, runner));
        loop.start();
        loop.join(5000);
        assertFalse(loop.isAlive());
        assertEquals(List.of("first", "later"), ran);
    }

    @Test
    public void storeTrimDropsTheLeastRecentlyUsedEntriesOverItsSize() throws Exception {
        File dir = Files.createTempDirectory("store").toFile();
        ServiceResponse store = new ServiceResponse(dir, 10);
        store.put("old", new byte[6]);
        store.put("new", new byte[6]);
        new TickTask(4, store).run();
        assertEquals(6, store.size());
        assertFalse(new File(dir, "old").exists());
        assertTrue(new File(dir, "new").exists());
        assertFalse(store.trimFailed);
    }
}
