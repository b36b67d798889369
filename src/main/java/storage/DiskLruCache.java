/*
 * Stores each entry as a file named by its key in directory and tracks entry sizes in an
 * access-ordered map, so iteration starts with the least recently used key. put and trim append
 * journal lines and bump opCount, needsRebuild decides from opCount when to rewrite the journal,
 * and rebuild replaces it with one line per live entry. All of them hold the instance lock. An
 * instance starts with an empty map and size 0 and opens the journal in append mode, so earlier
 * lines stay in the file.
 */
package storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import db.OutputWriter;

/**
 * A store of entries on disk, kept under a byte size by dropping the least recently used ones.
 * Every operation goes to a journal; a TickTask of kind 4 trims the store and rebuilds the journal
 * when its redundant lines pile up.
 */
public final class DiskLruCache {
    public final File directory;
    public final long maxSize;
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int opCount;
    public OutputWriter writer;
    /**
     * The third argument true makes iteration follow access order, least recent first; put counts
     * as an access.
     */
    private final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(16, 0.75f, true);
    private long size;

    public DiskLruCache(File directory, long maxSize) throws IOException {
        this.directory = directory;
        this.maxSize = maxSize;
        directory.mkdirs();
        this.writer = new OutputWriter(new FileOutputStream(journal(), true));
        this.initialized = true;
    }

    private File journal() {
        return new File(directory, "journal");
    }

    public synchronized void put(String key, byte[] value) throws IOException {
        // The key becomes a file name as given, so it must be a valid single name within
        // directory.
        Files.write(new File(directory, key).toPath(), value);
        Long old = entries.put(key, (long) value.length);
        // Counts only the change: replacing a 5-byte entry with an 8-byte one adds 3, while a new
        // 8-byte entry adds 8.
        size += value.length - (old == null ? 0 : old);
        writer.write("PUT " + key + " " + value.length + "\n");
        writer.flush();
        opCount++;
    }

    public synchronized long size() {
        return size;
    }

    /** Drops least recently used entries until the store fits its size. */
    public synchronized void trim() throws IOException {
        Iterator<Map.Entry<String, Long>> it = entries.entrySet().iterator();
        // Stops once size is at most maxSize or no entries remain. Example: with maxSize 100, size
        // 130 and oldest entries of 20 and 15 bytes, both are removed and size ends at 95.
        while (size > maxSize && it.hasNext()) {
            Map.Entry<String, Long> entry = it.next();
            Files.deleteIfExists(new File(directory, entry.getKey()).toPath());
            size -= entry.getValue();
            it.remove();
            writer.write("REMOVE " + entry.getKey() + "\n");
            opCount++;
        }
        writer.flush();
    }

    /** The journal is rebuilt once its lines are many and mostly redundant. */
    public synchronized boolean needsRebuild() {
        // Both conditions must hold: 2000 operations over 2500 live entries does not trigger a
        // rebuild, but 2000 over 300 does.
        return opCount >= 2000 && opCount >= entries.size();
    }

    /** Rewrites the journal with one line per live entry. */
    public synchronized void rebuild() throws IOException {
        writer.close();
        File fresh = new File(directory, "journal.tmp");
        try (OutputWriter out = new OutputWriter(new FileOutputStream(fresh))) {
            for (Map.Entry<String, Long> entry : entries.entrySet()) {
                out.write("PUT " + entry.getKey() + " " + entry.getValue() + "\n");
            }
        }
        // The new journal is written in full under journal.tmp first, so the old one is only ever
        // replaced by a finished file.
        if (!fresh.renameTo(journal())) {
            throw new IOException("cannot replace journal");
        }
        writer = new OutputWriter(new FileOutputStream(journal(), true));
    }
}
