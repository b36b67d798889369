// Stand-in for the android-youtube-player YouTubePlayerListener.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface YouTubePlayerListener {
    /**
     * Every method has an empty default here; in the library they are abstract, and
     * AbstractYouTubePlayerListener supplies the empty bodies.
     */
    default void onReady(YouTubePlayer youTubePlayer) {
    }

    default void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
    }

    default void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlaybackQuality playbackQuality) {
    }

    default void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlaybackRate playbackRate) {
    }

    default void onError(YouTubePlayer youTubePlayer, PlayerError error) {
    }

    default void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
    }

    default void onLoading(YouTubePlayer youTubePlayer) {
    }

    default void onVideoLoaded(YouTubePlayer youTubePlayer) {
    }

    default void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
    }

    default void onPlaybackStarted(YouTubePlayer youTubePlayer) {
    }
}
