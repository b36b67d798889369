package app.parcel.codec;

/**
 * Converts the result a pending call ends with into what its task hands to the listeners.
 */
public interface ResultConverter {
    Object convert(a5.l_2 result);
}
