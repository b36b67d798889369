/*
 * Runnable that only clears the scheduled flag of its SheetStateHolder target, whatever kind it
 * was built with.
 */
package androidx.activity;

/** Shared Runnable holder. Kind 25 (SheetStateHolder): the bottom sheet's settle step. */
public final class i_2 implements Runnable {
    public final Object target;

    public i_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((billing2.SheetStateHolder) target).scheduled = false;
    }
}
