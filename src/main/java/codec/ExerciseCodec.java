package codec;

import app.parcel.codec.l_2;

/**
 * The exercise list's codec. Its DEFAULT instance is also the result converter of a pending call,
 * handing the result on as it is.
 */
public final class ExerciseCodec implements l_2 {
    public static final ExerciseCodec DEFAULT = new ExerciseCodec();

    @Override
    public final Object i(a5.l_2 result) {
        return result;
    }
}
