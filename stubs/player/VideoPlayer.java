// Stand-in for the android-youtube-player YouTubePlayer interface, under the name the listeners use.
package player;

public interface VideoPlayer extends m9.e_2 {
}
