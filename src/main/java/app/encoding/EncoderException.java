/*
 * Unchecked encoding error that carries only a message and no cause.
 */
package app.encoding;

/**
 * Unchecked, so that writers can throw it from anywhere while encoding.
 */
public final class EncoderException extends RuntimeException {
    public EncoderException(String message) {
        super(message);
    }
}
