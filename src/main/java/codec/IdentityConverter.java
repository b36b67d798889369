/*
 * Converter that passes the result through: convert returns the Result it receives, with no
 * conversion or cast.
 */
package codec;

import app.parcel.codec.ResultConverter;

import com.google.android.gms.common.api.Result;

/**
 * The result converter of a pending call that hands the result on as it is.
 */
public final class IdentityConverter implements ResultConverter {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final IdentityConverter DEFAULT = new IdentityConverter();

    @Override
    public final Object convert(Result result) {
        return result;
    }
}
