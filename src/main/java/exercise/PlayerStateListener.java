/*
 * Relays a row's YouTube player events to the holder and to the shared PackActivity. It autoplays
 * only expanded rows while the activity is not paused, cues the exercise's video once loaded, and
 * keeps activity.video and activity.videoDuration pointing at the player that last reported,
 * clearing both when a video ends. The remaining callbacks are empty.
 */
package exercise;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ads.Exercise;

import walking.workout.weightloss.pack_activity.PackActivity;

public final class PlayerStateListener implements YouTubePlayerListener {
    public final ExerciseViewHolder holder;
    public final ExerciseAdapter adapter;
    public final Exercise exercise;

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        // A collapsed row, or a paused activity, leaves the player idle when it becomes ready.
        if (this.exercise.expanded && !this.adapter.activity.isPaused) {
            ((YouTubePlayerImpl) youTubePlayer).play();
        }
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        // Each tick updates the holder, which FullscreenListener reads, and the activity, so the
        // activity tracks whichever player reported last.
        this.holder.duration = second;
        PackActivity activity = this.adapter.activity;
        Float duration = second;

        activity.video = youTubePlayer;
        activity.videoDuration = duration;

    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
        // Only ENDED and PLAYING change the activity; paused, buffering and other states leave the
        // last values in place.
        if (state != PlayerState.ENDED) {
            if (state == PlayerState.PLAYING) {
                PackActivity activity = this.adapter.activity;
                ExerciseViewHolder holder = this.holder;
                // On PLAYING the holder's last second is used, which is 0 before any
                // onCurrentSecond tick.
                Float duration = holder.duration;

                activity.video = youTubePlayer;
                activity.videoDuration = duration;

            }
        } else {
            PackActivity activity = this.adapter.activity;
            // Clearing both fields on ENDED leaves no player recorded as current.
            activity.video = null;
            activity.videoDuration = null;

        }
    }

    @Override
    public final void onLoading(YouTubePlayer youTubePlayer) {
    }

    @Override
    public final void onVideoLoaded(YouTubePlayer youTubePlayer) {
        String video = this.exercise.video;

        // Cueing prepares the video at 0 seconds without starting playback, and a null or empty
        // video id is skipped.
        if (video != null && video.length() != 0) {
            ((YouTubePlayerImpl) youTubePlayer).cueVideo(this.exercise.video, 0.0F);
        }
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerError error) {
    }

    @Override
    public final void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlaybackQuality playbackQuality) {
    }

    @Override
    public final void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlaybackRate playbackRate) {
    }

    @Override
    public final void onPlaybackStarted(YouTubePlayer youTubePlayer) {
    }

    public PlayerStateListener(Exercise exercise, ExerciseViewHolder holder, ExerciseAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        this.exercise = exercise;
    }
}
