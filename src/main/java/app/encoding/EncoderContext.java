/*
 * Each add writes one field and returns the context so calls can chain; the overload is picked by
 * the value's static type.
 */
package app.encoding;

import java.io.IOException;

/**
 * Takes the fields of the message being written.
 */
public interface EncoderContext {
    EncoderContext add(FieldInfo field, Object obj) throws IOException;

    EncoderContext add(FieldInfo field, boolean value) throws IOException;

    EncoderContext add(FieldInfo field, long value) throws IOException;

    EncoderContext add(FieldInfo field, int value) throws IOException;
}
