/*
 * Singleton whose defaultRandom returns a new ThreadRandomProvider on every call instead of
 * caching one.
 */
package app.platform;

import app.dorsatro.IntBounds;
import app.random.ThreadRandomProvider;

/**
 * What the platform offers: the default random is the calling thread's generator.
 */
public final class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    public final IntBounds defaultRandom() {
        return new ThreadRandomProvider();
    }
}
