/*
 * Holds mutable state for one of several uses, chosen by the constructor and recorded in type.
 * Types 0 to 2 are plain holders of flag, state and values, like the one build() reads. Types 3
 * and 4 settle a BottomSheetBehavior or a SideSheetBehavior. For sheets, updateState records the
 * requested state and posts settleRunnable on the view's next animation frame. While scheduled is
 * true, no further post is made.
 */
package billing2;

import android.view.View;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetStateHolder {
    public int type;
    public int state;
    public boolean scheduled;
    public Object behavior;
    public Object settleRunnable;

    public SheetStateHolder() {
        this.type = 0;
        this.state = 0;
    }

    /**
     * scheduled is true only when array is non-null and b is true. holder is kept in behavior for
     * use by dispatch.
     */
    public SheetStateHolder(final SheetStateHolder holder, final z4.d_2[] array, final boolean b, final int state) {
        type = 2;
        behavior = holder;
        this.settleRunnable = array;
        scheduled = (array != null && b);
        this.state = state;
    }

    public SheetStateHolder(int a) {
        this.type = 1;
        scheduled = true;
        this.state = 0;
    }

    public SheetStateHolder(SideSheetBehavior behavior) {
        this.type = 4;
        this.behavior = behavior;
        this.settleRunnable = new androidx.activity.d_2(14, this);
    }

    public SheetStateHolder(BottomSheetBehavior behavior) {
        this.type = 3;
        this.behavior = behavior;
        this.settleRunnable = new androidx.activity.i_2(25, this);
    }

    /**
     * Behaves like the single-argument constructor; the int is ignored.
     */
    public SheetStateHolder(BottomSheetBehavior behavior, int unused) {
        this(behavior);
    }

    /**
     * Needs behavior to be a SheetStateHolder whose settleRunnable is a b5.l_2, as with the
     * four-argument constructor.
     */
    public final void dispatch(final c5.i_2 i_2, final TaskCompletionSource j_2) {
        ((b5.l_2) ((SheetStateHolder) this.behavior).settleRunnable).j(i_2, j_2);
    }

    /**
     * Type 3 is handled as a BottomSheetBehavior, and every other type as a SideSheetBehavior.
     * When the view reference is missing or cleared, state is left unchanged. Example: after
     * updateState(3) posts the runnable, a later updateState(4) only overwrites state.
     */
    public final void updateState(final int state) {
        int n = type;
        switch (n) {
            default: {
                final Reference viewRef = ((SideSheetBehavior) this.behavior).viewRef;
                if (viewRef != null && viewRef.get() != null) {
                    this.state = state;
                    if (!this.scheduled) {
                        final View view = (View) ((SideSheetBehavior) this.behavior).viewRef.get();
                        final Runnable runnable = (Runnable) this.settleRunnable;
                        view.postOnAnimation(runnable);
                        this.scheduled = true;
                        return;
                    }
                    break;
                }
                return;
            }
            case 3: {
                final Reference viewRef = ((BottomSheetBehavior) this.behavior).viewRef;
                if (viewRef != null && viewRef.get() != null) {
                    this.state = state;
                    if (!this.scheduled) {
                        final View view2 = (View) ((BottomSheetBehavior) this.behavior).viewRef.get();
                        final Runnable runnable2 = (Runnable) this.settleRunnable;
                        view2.postOnAnimation(runnable2);
                        this.scheduled = true;
                    }
                }
                return;
            }
        }
    }
}
