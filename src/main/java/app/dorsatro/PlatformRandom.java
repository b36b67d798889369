/*
 * Each bound reshapes a single nextInt draw from getImpl.
 */
package app.dorsatro;

import java.util.Random;

/**
 * Draws from a java.util.Random: lower() from the negative half of the ints, upper() from the
 * non-negative half.
 */
public abstract class PlatformRandom extends IntBounds {
    public abstract Random getImpl();

    @Override
    public final int lower() {
        // Setting the sign bit makes every result negative: a draw of 5 gives -2147483643.
        return getImpl().nextInt() | Integer.MIN_VALUE;
    }

    @Override
    public final int upper() {
        return getImpl().nextInt() >>> 1;
    }
}
