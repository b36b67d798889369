// Stand-in for the android-youtube-player YouTubePlayer interface.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

/**
 * Declares no methods here, unlike the library's interface with loadVideo, play and pause.
 */
public interface YouTubePlayer {
}
