/*
 * Tests two TickTask kinds. Kind 3 runs a TaskRunner's loop on its own thread until no task is
 * left. Kind 4 trims a DiskLruCache to its size limit and rebuilds its journal once opCount is
 * large. Each test builds its own runner or store in a fresh temporary directory.
 */
package workout.tick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import scheduler.TaskRunner;
import storage.DiskLruCache;

/** TickTask kind 3 (the TaskRunner loop) and kind 4 (the store trim). */
public class TickTaskTest {

    @Test
    public void taskRunnerLoopRunsDueTasksInTimeOrderAndStopsWhenNoneIsLeft() throws Exception {
        TaskRunner runner = new TaskRunner();
        List<String> ran = new ArrayList<>();
        // The later task is scheduled first, with a 1 s delay given in nanoseconds, to prove that
        // the loop orders tasks by due time, not by insertion.
        runner.schedule(() -> ran.add("later"), TimeUnit.SECONDS.toNanos(1));
        runner.schedule(() -> ran.add("first"), 0);
        Thread loop = new Thread(new TickTask(3, runner));
        loop.start();
        loop.join(5000);
        // The loop thread must end by itself once both tasks have run. join(5000) only bounds the
        // wait.
        assertFalse(loop.isAlive());
        assertEquals(List.of("first", "later"), ran);
    }

    @Test
    public void storeTrimDropsTheLeastRecentlyUsedEntriesOverItsSize() throws Exception {
        File dir = Files.createTempDirectory("store").toFile();
        DiskLruCache store = new DiskLruCache(dir, 10);
        // Two 6-byte entries make 12 bytes against a limit of 10, so the trim must drop "old", the
        // least recently used, to get down to 6.
        store.put("old", new byte[6]);
        store.put("new", new byte[6]);
        new TickTask(4, store).run();
        assertEquals(6, store.size());
        assertFalse(new File(dir, "old").exists());
        assertTrue(new File(dir, "new").exists());
        assertFalse(store.trimFailed);
    }

    @Test
    public void theJournalIsRebuiltAndAFailedRebuildLeavesANullWriter() throws Exception {
        File dir = Files.createTempDirectory("store").toFile();
        File journal = new File(dir, "journal");
        DiskLruCache store = new DiskLruCache(dir, 100);
        store.put("k", new byte[1]);
        store.put("k", new byte[1]);
        // Forcing opCount to 2000 triggers the rebuild. The two puts of "k" compact to one journal
        // line, and opCount resets to 0.
        store.opCount = 2000;
        new TickTask(4, store).run();
        assertEquals(0, store.opCount);
        assertEquals(List.of("PUT k 1"), Files.readAllLines(journal.toPath()));

        store.opCount = 2000;
        // A directory in the way of "journal.tmp" makes the next rebuild fail. opCount then stays
        // at 2000 and rebuildFailed is set.
        new File(dir, "journal.tmp").mkdir();
        new TickTask(4, store).run();
        assertTrue(store.rebuildFailed);
        assertEquals(2000, store.opCount);
        long length = journal.length();
        store.put("other", new byte[1]);
        // After the failed rebuild the writer is null, so a later put adds nothing to the journal.
        assertEquals(length, journal.length());
    }
}
