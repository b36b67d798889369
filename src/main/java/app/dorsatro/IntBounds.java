/*
 * Provides lower and upper integer bounds; DEFAULT comes from the platform, and SERIALIZED
 * delegates to it.
 */
package app.dorsatro;

import app.platform.PlatformSupport;

public abstract class IntBounds {
    public static final SerializableBounds SERIALIZED = new SerializableBounds();
    public static final IntBounds DEFAULT = PlatformSupport.INSTANCE.defaultRandom();

    public abstract int lower();

    public abstract int upper();
}
