// Stand-in for the android-youtube-player PlayerConstants.PlayerError.
package player;

public enum PlayerError {
    UNKNOWN
}
