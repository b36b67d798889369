/*
 * Bridges getImpl to getRandom, which is called again on every draw, so subclasses choose the
 * generator.
 */
package app.dorsatro;

import java.util.Random;

/**
 * A PlatformRandom whose generator comes from getRandom().
 */
public abstract class RandomBase extends PlatformRandom {
    public abstract Random getRandom();

    @Override
    public final Random getImpl() {
        return getRandom();
    }
}
