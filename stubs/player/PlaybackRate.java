// Stand-in for the android-youtube-player PlayerConstants.PlaybackRate.
package player;

public enum PlaybackRate {
    UNKNOWN
}
