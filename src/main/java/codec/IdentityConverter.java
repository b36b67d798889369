package codec;

import app.parcel.codec.l_2;

/**
 * The result converter of a pending call that hands the result on as it is.
 */
public final class IdentityConverter implements l_2 {
    public static final IdentityConverter DEFAULT = new IdentityConverter();

    @Override
    public final Object i(a5.l_2 result) {
        return result;
    }
}
