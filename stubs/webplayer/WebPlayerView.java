// Stand-in for the android-youtube-player's web view that hosts the player.
package webplayer;

public final class WebPlayerView {
    /** The player of this web view. */
    public final WebPlayer I = new WebPlayer(this);

    public WebPlayerView getWebViewYouTubePlayer$core_release() {
        return this;
    }
}
