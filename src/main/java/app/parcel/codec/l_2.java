package app.parcel.codec;

/**
 * Converts the result a pending call ends with into what its task hands to the listeners.
 */
public interface l_2 {
    Object i(a5.l_2 result);
}
