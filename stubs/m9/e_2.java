// Stand-in for the android-youtube-player YouTubePlayer interface (obfuscated m9.e_2).
package m9;

public interface e_2 {
}
