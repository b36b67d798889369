// Stand-in for the android-youtube-player's web view that hosts the player.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

/**
 * A plain object here, not a WebView, so nothing is loaded or rendered.
 */
public final class WebViewYouTubePlayer {
    /** The player of this web view. */
    public final YouTubePlayerImpl youtubePlayer = new YouTubePlayerImpl(this);

    public WebViewYouTubePlayer getWebViewYouTubePlayer$core_release() {
        return this;
    }
}
