// Stand-in for the android-youtube-player PlayerConstants.PlaybackQuality.
package player;

public enum PlaybackQuality {
    UNKNOWN
}
