// Stand-in for the android-youtube-player's YouTubePlayer implementation (obfuscated q9.h_2): records
// each call to the player and reports the state it leads to; nothing is played.
package q9;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import player.PlayerState;
import player.VideoPlayer;
import playerlisteners.PlayerStateCallback;

public class h_2 implements VideoPlayer {
    /** The web view the calls go to. */
    public final Object a;
    /** The player's listeners. */
    public final Set<PlayerStateCallback> c = new LinkedHashSet<>();
    /** Every call made, as "function[args]". */
    public final List<String> calls = new ArrayList<>();

    public h_2(Object webView) {
        a = webView;
    }

    /** Invokes a player function in the web view. */
    public void b(Object webView, String function, Object[] args) {
        calls.add(function + Arrays.toString(args));
        PlayerState state = null;
        if (function.equals("playVideo") || function.equals("loadVideo")) {
            state = PlayerState.PLAYING;
        } else if (function.equals("pauseVideo")) {
            state = PlayerState.PAUSED;
        } else if (function.equals("cueVideo")) {
            state = PlayerState.VIDEO_CUED;
        }
        PlayerState reported = state;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (PlayerStateCallback listener : new ArrayList<>(c)) {
                if (reported != null) {
                    listener.onStateChange(this, reported);
                } else if (function.equals("seekTo")) {
                    listener.onCurrentSecond(this, ((Number) args[0]).floatValue());
                }
            }
        });
    }

    /** Reports the player ready, then loaded, to its listeners. */
    public void ready() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (PlayerStateCallback listener : new ArrayList<>(c)) {
                listener.onReady(this);
                listener.onVideoLoaded(this);
            }
        });
    }

    /** loadVideo(videoId, startSeconds). */
    public void a(String videoId, float startSeconds) {
        b(a, "loadVideo", new Object[]{videoId, startSeconds});
    }

    /** pause(). */
    public void c() {
        b(a, "pauseVideo", new Object[0]);
    }
}
