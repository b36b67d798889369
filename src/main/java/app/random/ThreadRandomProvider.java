/*
 * Supplies the calling thread's ThreadLocalRandom, so each thread uses its own generator without
 * shared locking.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.dorsatro.PlatformRandom;

public final class ThreadRandomProvider extends PlatformRandom {
    @Override
    public final Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
