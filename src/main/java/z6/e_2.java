package z6;

import java.util.List;

import util.ExerciseCodec;

/**
 * Static helpers merged by R8; F encodes an exercise list for an intent extra, in the encoding that
 * ExerciseMain decodes.
 */
public final class e_2 {
    private e_2() {
    }

    public static String F(List exercises) {
        return ExerciseCodec.encode(exercises);
    }
}
