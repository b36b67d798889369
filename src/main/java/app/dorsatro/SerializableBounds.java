/*
 * Holds no state and forwards both bounds to IntBounds.DEFAULT at call time, so a deserialized
 * instance reads the current default.
 */
package app.dorsatro;

import java.io.Serializable;

public final class SerializableBounds extends IntBounds implements Serializable {
    @Override
    public final int lower() {
        return IntBounds.DEFAULT.lower();
    }

    @Override
    public final int upper() {
        return IntBounds.DEFAULT.upper();
    }
}
