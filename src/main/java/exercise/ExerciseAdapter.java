/*
 * Binds a workout pack's exercises into RecyclerView rows, adding an optional "repeat the pack"
 * row and blank padding rows. Each bind fills the title, duration label, description and an
 * embedded YouTube player from an Exercise, and wires three listeners per row:
 * ExpandToggleListener flips the exercise's expanded flag and asks for a rebind,
 * PlayerStateListener feeds the playback position into the shared PackActivity, and
 * FullscreenListener reads that position back from the holder. The expanded flag lives on the
 * Exercise objects, so it survives view recycling and sets player and description visibility on
 * every bind.
 */
package exercise;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import jump.rope.workout.counter.R;

import kotlin.text.StringsKt;

import ads.Exercise;


import walking.workout.weightloss.pack_activity.PackActivity;

public final class ExerciseAdapter extends RecyclerView.Adapter<ExerciseViewHolder> {
    /**
     * Supplies the inflater, strings and resources, and holds the playback fields that the row
     * listeners write.
     */
    public final PackActivity activity;
    /**
     * Raw list read as Exercise elements in onBindViewHolder, where a row index maps directly to a
     * list index.
     */
    public final List items;
    /**
     * Every created player view observes this lifecycle, so the players follow the host's
     * lifecycle events.
     */
    public final LifecycleRegistry lifecycle;
    /**
     * Times the pack repeats; any value above zero adds one extra row after the exercises.
     */
    public final int repeatCount;

    @Override
    public final int getItemCount() {
        // Exercise rows plus the single repeat row when repeatCount is positive.
        var items = this.items.size() + (this.repeatCount > 0 ? 1 : 0);
        var count = items;

        // Short lists are padded up to seven rows.
        if (items < 7 && items > 1) {
            // For example, three exercises with repeatCount 2 give 4, which is raised to 7; a
            // total of 0 or 1 is left as it is.
            count = 7;
        }

        return count;
    }

    @Override
    public final ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.activity.getLayoutInflater().inflate(R.layout.exercise_item_layout, parent, false);

        ExerciseViewHolder holder = new ExerciseViewHolder(view);
        YouTubePlayerView playerView = holder.youTubePlayerView;
        // Throws NullPointerException if the inflated layout has no player view, before anything
        // is registered.
        Objects.requireNonNull(playerView);
        // Registered once per holder rather than per bind, because a holder is reused across many
        // positions.
        this.lifecycle.addObserver(playerView);

        return holder;
    }

    @Override
    public final void onBindViewHolder(ExerciseViewHolder holder, int position) {
        List<Exercise> items = this.items;
        int size = items.size();
        PackActivity activity = this.activity;
        ImageView icon = holder.expandCollapseIcon;
        TextView titleView = holder.titleText;
        TextView durationView = holder.durationText;
        YouTubePlayerView playerView = holder.youTubePlayerView;
        // Reset first because a recycled holder may have been made invisible as a padding row
        // earlier.
        holder.rootView.setVisibility(View.VISIBLE);

        if (position >= size) {
            // The row right after the exercises shows the repeat count; padding rows stay hidden.
            if (position == items.size()) {
                int repeatCount = this.repeatCount;
                if (repeatCount > 0) {
                    if (playerView != null) {
                        playerView.setVisibility(View.GONE);
                    }
                    if (titleView != null) {
                        titleView.setText(activity.getString(R.string.repeat_the_pack));
                    }
                    if (durationView != null) {
                        durationView.setText(activity.getResources().getQuantityString(R.plurals.times, repeatCount, repeatCount));
                    }
                    if (icon == null) return;
                    // INVISIBLE keeps the icon's space in the row while hiding it.
                    icon.setVisibility(View.INVISIBLE);
                    return;
                }
            }

            // Padding rows keep their height but show nothing, and their player is hidden as well.
            holder.rootView.setVisibility(View.INVISIBLE);
            if (playerView != null) {
                playerView.setVisibility(View.GONE);
            }
        } else {
            Exercise exercise = items.get(position);
            var sb = new StringBuilder();
            // Minutes rounded to one decimal, used only for the log line below; 45 s gives 0.75,
            // rounded to 0.8. RoundingMode.UP rounds away from zero, so -10 gives -0.2.
            BigDecimal decimal = new BigDecimal(String.valueOf((double) exercise.duration / 60.0d)).setScale(1, RoundingMode.UP);
            String decimalText;

            if (decimal != null && (decimalText = decimal.toString()) != null) {
                // A zero fraction is dropped, so 60 s logs as "1" instead of "1.0".
                if (Integer.parseInt((String) StringsKt.split(decimalText, new char[]{'.'}, false, 0).get(1)) == 0) {
                    decimalText = (String) StringsKt.split(decimalText, new char[]{'.'}, false, 0).get(0);
                }
            } else {
                decimalText = null;
            }

            StringBuilder builder = sb.append(decimalText).append(" ,exercise name : ").append(exercise.title).append(" duration : ").append(exercise.duration);
            Log.d("exercisetimeis", builder.toString());

            // Positive durations are seconds, negative ones a repetition count.
            String durationLabel;
            // A duration of exactly zero falls into the repetition branch and shows "0" followed
            // by the rep_amount text.
            if (exercise.duration > 0) {
                if (durationView != null) {
                    // The raw seconds value is passed as the format argument, e.g. 30.
                    durationLabel = activity.getString(R.string.seconds_short_hand, String.valueOf(exercise.duration));
                    durationView.setText(durationLabel);
                }
            } else {
                // Negated into a positive count, so -12 becomes "12" with the rep_amount text
                // appended directly.
                StringBuilder repBuilder = new StringBuilder(String.valueOf(exercise.duration * -1));
                repBuilder.append(activity.getString(R.string.rep_amount));

                durationLabel = repBuilder.toString();
                if (durationView != null) {
                    durationView.setText(durationLabel);
                }
            }

            String desc = exercise.desc;

            // The literal strings "null" and "Null" are treated like a missing description, as is
            // the empty string.
            if (desc != null && !Objects.equals(desc, "null") && !Objects.equals(desc, "Null") && !Objects.equals(desc, "")) {
                TextView descriptionView = holder.descriptionText;

                if (descriptionView != null) {
                    // The description shows only while the exercise is expanded.
                    descriptionView.setVisibility(exercise.expanded ? View.VISIBLE : View.GONE);
                }
                if (descriptionView != null) {
                    descriptionView.setText(desc);
                }
            } else if (holder.descriptionText != null) {
                // Hidden explicitly so that a recycled row does not keep a previous exercise's
                // description.
                holder.descriptionText.setVisibility(View.GONE);
            }

            if (titleView != null) {
                titleView.setText(exercise.title);
            }

            if (playerView != null) {
                // The player follows the same expanded flag, so collapsing a row hides it.
                playerView.setVisibility(exercise.expanded ? View.VISIBLE : View.GONE);
            }

            if (playerView != null) {
                FullscreenListener fullscreenListener = new FullscreenListener(exercise, holder, this);
                // Removing any earlier FullscreenListener first keeps one per player view, even
                // though the same view is rebound for many positions.
                playerView.fullscreenListeners.removeIf(FullscreenListener.class::isInstance);
                playerView.fullscreenListeners.add(fullscreenListener);
            }

            if (icon != null) {
                String video = exercise.video;
                int visibility;

                // The icon is visible only for a non-empty video that is not "null" in any letter
                // case; otherwise it is hidden but keeps its space.
                if (video != null) {
                    String lower = video.toLowerCase();
                    if (!Objects.equals(lower, "null") && !Objects.equals(video, "")) {
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.INVISIBLE;
                    }
                } else {
                    visibility = View.INVISIBLE;
                }

                icon.setVisibility(visibility);
            }

            View topBar = holder.topBarLayout;
            if (topBar != null) {
                // The position is fixed at bind time and later passed to notifyItemChanged by the
                // listener.
                topBar.setOnClickListener(new ExpandToggleListener(exercise, holder, this, position));
            }

            if (playerView != null) {
                PlayerStateListener stateListener = new PlayerStateListener(exercise, holder, this);
                // The state listener is swapped the same way on the inner player's listener
                // collection, so callbacks refer only to the exercise bound now.
                playerView.webViewYouTubePlayer.getWebViewYouTubePlayer$core_release().youtubePlayer.listeners.removeIf(PlayerStateListener.class::isInstance);
                playerView.webViewYouTubePlayer.getWebViewYouTubePlayer$core_release().youtubePlayer.listeners.add(stateListener);
            }
        }
    }

    public ExerciseAdapter(PackActivity activity, List items, LifecycleRegistry lifecycle, int repeatCount) {
        this.activity = activity;
        this.items = items;
        this.lifecycle = lifecycle;
        this.repeatCount = repeatCount;
    }
}
