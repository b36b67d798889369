/*
 * Generic writer contract shared by object writers and value writers.
 */
package app.encoding;

import java.io.IOException;

/**
 * Writes one value of type T into the context C.
 */
public interface EncoderBase<T, C> {
    void encode(T value, C context) throws IOException;
}
