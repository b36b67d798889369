// Stand-in for the android-youtube-player's YouTubePlayer implementation, under the name the list listeners use.
package webplayer;

public class WebPlayer extends q9.h_2 {
    public WebPlayer(Object webView) {
        super(webView);
    }

    public void play() {
        b(a, "playVideo", new Object[0]);
    }

    public void cueVideo(String videoId, float startSeconds) {
        b(a, "cueVideo", new Object[]{videoId, startSeconds});
    }
}
