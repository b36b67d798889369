/*
 * An inclusive range of ints with step 1, built on IntProgression, whose equality and hash treat
 * all empty ranges as one value.
 */
package ranges;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    @Override // ranges.IntProgression
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // Two empty ranges are equal whatever their bounds, so 5..2 equals EMPTY (1..0); otherwise
        // first and last must both match.
        if (!isEmpty() || !((IntRange) obj).isEmpty()) {
            IntRange intRange = (IntRange) obj;
            if (this.first != intRange.first) {
                return false;
            }
            if (this.last != intRange.last) {
                return false;
            }
        }
        return true;
    }

    @Override // ranges.IntProgression
    public final int hashCode() {
        if (!isEmpty()) {
            // Example: 2..4 hashes to 2*31+4 = 66, and every empty range gives -1, which matches
            // equals.
            return (this.first * 31) + this.last;
        }
        return -1;
    }

    @Override // ranges.IntProgression
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override // ranges.IntProgression
    public final String toString() {
        // Empty ranges print their own bounds, so EMPTY prints 1..0.
        return this.first + ".." + this.last;
    }

    public IntRange(int first, int last) {
        super(first, last, 1);
    }
}
