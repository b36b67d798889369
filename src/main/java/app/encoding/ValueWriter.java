package app.encoding;

/**
 * Writes an object as one scalar value in place of a message.
 */
public interface ValueWriter<T> extends EncoderBase<T, ValueContext> {}
