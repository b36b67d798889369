/*
 * OutputStream that discards everything written to it.
 */
package db;

import java.io.OutputStream;

/** An output that drops every byte: where a store writes once its journal is lost. */
public final class NullOutput extends OutputStream {
    @Override
    public void write(int b) {
    }

    /**
     * Overriding the array form as well skips the default loop that writes one byte at a time.
     */
    @Override
    public void write(byte[] b, int off, int len) {
    }
}
