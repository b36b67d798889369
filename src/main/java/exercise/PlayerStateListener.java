package exercise;

import ads.Exercise;

import player.PlaybackQuality;
import player.PlaybackRate;
import player.PlayerError;
import player.PlayerState;
import player.VideoPlayer;

import playerlisteners.PlayerStateCallback;

import webplayer.WebPlayer;

import walking.workout.weightloss.pack_activity.PackActivity;

public final class PlayerStateListener implements PlayerStateCallback {
    public final ExerciseViewHolder holder;
    public final ExerciseAdapter adapter;
    public final Exercise exercise;

    @Override
    public final void onReady(VideoPlayer youTubePlayer) {
        if (this.exercise.expanded && !this.adapter.activity.isPaused) {
            ((WebPlayer) youTubePlayer).play();
        }
    }

    @Override
    public final void onCurrentSecond(VideoPlayer youTubePlayer, float second) {
        this.holder.duration = second;
        PackActivity activity = this.adapter.activity;
        Float duration = second;

        activity.video = youTubePlayer;
        activity.videoDuration = duration;

    }

    @Override
    public final void onStateChange(VideoPlayer youTubePlayer, PlayerState state) {
        if (state != PlayerState.ENDED) {
            if (state == PlayerState.PLAYING) {
                PackActivity activity = this.adapter.activity;
                ExerciseViewHolder holder = this.holder;
                Float duration = holder.duration;

                activity.video = youTubePlayer;
                activity.videoDuration = duration;

            }
        } else {
            PackActivity activity = this.adapter.activity;
            activity.video = null;
            activity.videoDuration = null;

        }
    }

    @Override
    public final void onLoading(VideoPlayer youTubePlayer) {
    }

    @Override
    public final void onVideoLoaded(VideoPlayer youTubePlayer) {
        String video = this.exercise.video;

        if (video != null && video.length() != 0) {
            ((WebPlayer) youTubePlayer).cueVideo(this.exercise.video, 0.0F);
        }
    }

    @Override
    public final void onVideoId(VideoPlayer youTubePlayer, String videoId) {
    }

    @Override
    public final void onError(VideoPlayer youTubePlayer, PlayerError error) {
    }

    @Override
    public final void onPlaybackQualityChange(VideoPlayer youTubePlayer, PlaybackQuality playbackQuality) {
    }

    @Override
    public final void onPlaybackRateChange(VideoPlayer youTubePlayer, PlaybackRate playbackRate) {
    }

    @Override
    public final void onPlaybackStarted(VideoPlayer youTubePlayer) {
    }

    public PlayerStateListener(Exercise exercise, ExerciseViewHolder holder, ExerciseAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        this.exercise = exercise;
    }
}
