/*
 * Like EncoderContext but without field names; each add returns the context so calls can chain.
 */
package app.encoding;

import java.io.IOException;

/**
 * Takes the single value that a ValueWriter writes for its object.
 */
public interface ValueContext {
    ValueContext add(String value) throws IOException;

    ValueContext add(boolean value) throws IOException;
}
