// Stand-in for the android-youtube-player YouTubePlayerListener.
package playerlisteners;

import player.PlaybackQuality;
import player.PlaybackRate;
import player.PlayerError;
import player.PlayerState;
import player.VideoPlayer;

public interface PlayerStateCallback {
    default void onReady(VideoPlayer youTubePlayer) {
    }

    default void onStateChange(VideoPlayer youTubePlayer, PlayerState state) {
    }

    default void onPlaybackQualityChange(VideoPlayer youTubePlayer, PlaybackQuality playbackQuality) {
    }

    default void onPlaybackRateChange(VideoPlayer youTubePlayer, PlaybackRate playbackRate) {
    }

    default void onError(VideoPlayer youTubePlayer, PlayerError error) {
    }

    default void onCurrentSecond(VideoPlayer youTubePlayer, float second) {
    }

    default void onLoading(VideoPlayer youTubePlayer) {
    }

    default void onVideoLoaded(VideoPlayer youTubePlayer) {
    }

    default void onVideoId(VideoPlayer youTubePlayer, String videoId) {
    }

    default void onPlaybackStarted(VideoPlayer youTubePlayer) {
    }
}
