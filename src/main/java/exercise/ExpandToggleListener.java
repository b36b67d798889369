/*
 * Handles clicks on a row's top bar by expanding or collapsing an exercise that has a video. It
 * flips the exercise's expanded flag, turns the arrow icon, and asks the adapter to rebind the row
 * so that the player and description follow the new flag.
 */
package exercise;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.Objects;

import ads.Exercise;

public final class ExpandToggleListener implements View.OnClickListener {
    public final Exercise exercise;
    public final ExerciseViewHolder holder;
    public final ExerciseAdapter adapter;
    /**
     * Adapter position captured when the row was bound.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        Exercise exercise = this.exercise;
        ExerciseViewHolder holder = this.holder;
        String video = exercise.video;

        if (video != null) {
            String lower = video.toLowerCase();

            // Rows whose video is null, empty, or "null" in any letter case ignore clicks, which
            // matches the icon being hidden at bind time.
            if (!Objects.equals(lower, "null") && !Objects.equals(video, "")) {
                // Toggles the flag in place on the shared Exercise and keeps the new value, so the
                // first click turns false into true.
                boolean expanded = exercise.expanded ^= true;
                View icon = holder.expandCollapseIcon;

                ViewPropertyAnimator animator;
                // When collapsed, the icon turns back to 0 degrees; when expanded, it turns to
                // 180.
                if (!expanded) {
                    if (icon != null) {
                        ViewPropertyAnimator animator1 = icon.animate();

                        if (animator1 != null) {
                            animator = animator1.rotation(0.0F);

                            if (animator != null) {
                                animator.start();
                            }
                        }
                    }
                } else if (icon != null) {
                    ViewPropertyAnimator animator1 = icon.animate();

                    if (animator1 != null) {
                        animator = animator1.rotation(180.0F);

                        if (animator != null) {
                            animator.start();
                        }
                    }
                }
                // The rebind reapplies player and description visibility from the flag, using the
                // stored position, so that position must still match the item.
                adapter.notifyItemChanged(position);
            }
        }
    }

    public ExpandToggleListener(Exercise exercise, ExerciseViewHolder holder, ExerciseAdapter adapter, int position) {
        this.exercise = exercise;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }
}
