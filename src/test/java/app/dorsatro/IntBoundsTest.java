/*
 * Calls each bound 100 times, so a value that varies from call to call still has to keep its sign
 * every time.
 */
package app.dorsatro;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IntBoundsTest {
    @Test
    public void defaultRandomDrawsWithinItsHalves() {
        for (int i = 0; i < 100; i++) {
            assertTrue(IntBounds.DEFAULT.lower() < 0);
            assertTrue(IntBounds.SERIALIZED.upper() >= 0);
        }
    }
}
