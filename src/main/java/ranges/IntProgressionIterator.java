/*
 * Walks an arithmetic progression of ints from start to end inclusive, boxing each value for the
 * raw Iterator interface. next holds the value to return, and more records whether one is left.
 * Reaching end clears more instead of stepping past it.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public final int step;
    public final int end;
    public boolean more;
    public int next;

    public final Object nextObject() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int i = this.next;
        // end must be reachable from start in whole steps. Example: start 1, end 7, step 3 returns
        // 1, 4 and 7, and the call that returns 7 clears more; one more call throws.
        if (i == this.end) {
            if (this.more) {
                this.more = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return i;
    }

    @Override // java.util.Iterator
    public final void remove() {
        unsupportedOp();
        throw null;
    }

    public final void unsupportedOp() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasElements = true;
        // An empty progression starts out exhausted
        if (step > 0 ? start > end : start < end) {
            hasElements = false;
        }
        this.more = hasElements;
        this.next = !hasElements ? end : start;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.more;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return nextObject();
    }
}
