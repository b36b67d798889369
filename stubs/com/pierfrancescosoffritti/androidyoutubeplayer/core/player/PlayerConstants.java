// Stand-in for the android-youtube-player PlayerConstants: the player's states, qualities, rates and errors.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public final class PlayerConstants {
    public enum PlayerState {
        UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }

    public enum PlaybackQuality {
        /**
         * Only UNKNOWN here; the library also lists the actual qualities, rates and errors.
         */
        UNKNOWN
    }

    public enum PlaybackRate {
        UNKNOWN
    }

    public enum PlayerError {
        UNKNOWN
    }
}
