/*
 * Holds the views of one exercise row, looked up once by id from the inflated layout, together
 * with the last playback second reported for its player. PlayerStateListener writes that second
 * and FullscreenListener reads it. Equality and hashing rest on the root view alone.
 */
package exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Objects;

import jump.rope.workout.counter.R;

public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Latest player position in seconds; it stays 0 until the first onCurrentSecond callback.
     */
    public float duration;

    public final View rootView;
    public final ImageView expandCollapseIcon;
    public final TextView titleText;
    public final TextView durationText;
    public final View topBarLayout;
    public final YouTubePlayerView youTubePlayerView;
    public final TextView descriptionText;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ExerciseViewHolder)) {
            return false;
        } else {
            ExerciseViewHolder other = (ExerciseViewHolder) o;

            // Two holders are equal only when their root views are equal, whatever their other
            // fields.
            if (!Objects.equals(rootView, other.rootView)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only rootView, to match equals.
        return rootView.hashCode();
    }

    @Override
    public final String toString() {
        return "ExerciseViewHolder(rootView=" + rootView + ")";
    }

    public ExerciseViewHolder(View rootView) {
        super(rootView);

        this.rootView = rootView;
        // findViewById yields null for an id missing from the layout, and the adapter's null
        // checks allow for this.
        expandCollapseIcon = rootView.findViewById(R.id.expandCollapseIconImageView);
        titleText = rootView.findViewById(R.id.titleTextView);
        durationText = rootView.findViewById(R.id.durationTextView);
        topBarLayout = rootView.findViewById(R.id.topBarLayout);
        youTubePlayerView = rootView.findViewById(R.id.youtube_player_view);
        descriptionText = rootView.findViewById(R.id.descriptionTextView);
    }
}
