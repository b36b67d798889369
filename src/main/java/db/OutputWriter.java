/*
 * Buffered character writer that encodes to UTF-8 over a byte stream.
 */
package db;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/** A UTF-8 line writer over an output: a store's journal. */
public final class OutputWriter extends BufferedWriter {
    public OutputWriter(OutputStream out) {
        // The fixed UTF-8 ignores the platform charset; text reaches out only after flush or
        // close.
        super(new OutputStreamWriter(out, StandardCharsets.UTF_8));
    }
}
