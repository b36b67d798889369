/*
 * Single-method hook that maps a finished call's Result to another object.
 */
package app.parcel.codec;

import com.google.android.gms.common.api.Result;

/**
 * Converts the result a pending call ends with into what its task hands to the listeners.
 */
public interface ResultConverter {
    Object convert(Result result);
}
