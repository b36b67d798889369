package codec;

import app.parcel.codec.ResultConverter;

/**
 * The exercise list's codec. Its DEFAULT instance is also the result converter of a pending call,
 * handing the result on as it is.
 */
public final class ExerciseCodec implements ResultConverter {
    public static final ExerciseCodec DEFAULT = new ExerciseCodec();

    @Override
    public final Object convert(a5.l_2 result) {
        return result;
    }
}
