package app.encoding;

/**
 * Writes an object as a message, adding its fields one by one.
 */
public interface ObjectWriter<T> extends EncoderBase<T, EncoderContext> {}
