package codec;

import app.parcel.codec.ResultConverter;

/**
 * The result converter of a pending call that hands the result on as it is.
 */
public final class IdentityConverter implements ResultConverter {
    public static final IdentityConverter DEFAULT = new IdentityConverter();

    @Override
    public final Object convert(a5.l_2 result) {
        return result;
    }
}
