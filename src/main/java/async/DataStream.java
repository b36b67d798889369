/*
 * Wraps an input stream so it can be read to the end once and then closed.
 */
package async;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Bytes read from an input, once. */
public class DataStream {
    public InputStream input;

    public DataStream(InputStream input) {
        this.input = input;
    }

    public byte[] readAll() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        // Reads up to 4096 bytes per call until read returns -1; this method does not close the
        // stream.
        for (int n; (n = input.read(chunk)) != -1; ) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    public void close() {
        // Errors on close are printed, not thrown.
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
