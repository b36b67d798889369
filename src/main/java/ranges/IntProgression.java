/*
 * Arithmetic progression of ints that iterates through IntProgressionIterator. The constructor
 * replaces the given end with lastElement, so the stored last is always a reachable element or
 * lies before first, which isEmpty then reports.
 */
package ranges;

import java.util.Iterator;

/**
 * The ints from first by step. last is the final element actually reached, so the iterator, which
 * stops on equality, always ends: (1, 6, 2) keeps last 5.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = lastElement(first, last, step);
        this.step = step;
    }

    /**
     * The element nearest to end, not past it, that first reaches in whole steps.
     */
    public static int lastElement(int first, int end, int step) {
        if (step > 0) {
            // Moves end back to the last value congruent to first modulo step; for (1, 6, 2):
            // floorMod(6, 2) = 0, floorMod(1, 2) = 1, floorMod(0 - 1, 2) = 1, so last = 6 - 1 = 5.
            return first >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(first, step), step);
        }
        // Mirror of the positive case; for (10, 3, -3): floorMod(10, 3) = 1, floorMod(3, 3) = 0,
        // floorMod(1, 3) = 1, so last = 3 + 1 = 4, giving 10, 7, 4.
        return first <= end ? end : end + Math.floorMod(Math.floorMod(first, -step) - Math.floorMod(end, -step), -step);
    }

    public boolean isEmpty() {
        // Empty when first is already past last in the step's direction; (5, 1, 1) keeps last 1
        // and is empty.
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
