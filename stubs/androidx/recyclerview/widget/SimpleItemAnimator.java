// Stand-in for AndroidX RecyclerView's SimpleItemAnimator.
package androidx.recyclerview.widget;

public class SimpleItemAnimator {
    public boolean supportsChangeAnimations = true;
}
