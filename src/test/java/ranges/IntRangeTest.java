/*
 * Collects ranges and progressions into lists to check that iteration stops at the last value the
 * step can reach, going up, going down and over the empty range.
 */
package ranges;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class IntRangeTest {
    static List<Integer> list(Iterable<Integer> progression) {
        List<Integer> values = new ArrayList<>();
        for (int value : progression) {
            values.add(value);
        }
        return values;
    }

    @Test
    public void iteratesRangesAndProgressionsToTheLastReachableElement() {
        assertEquals(List.of(1, 2, 3), list(new IntRange(1, 3)));
        assertEquals(List.of(), list(IntRange.EMPTY));
        // Stepping by 2 from 1 never hits 6, so 5 is last; stepping by -2 from 6 stops at 2 before
        // passing 1.
        assertEquals(List.of(1, 3, 5), list(new IntProgression(1, 6, 2)));
        assertEquals(List.of(6, 4, 2), list(new IntProgression(6, 1, -2)));
    }
}
