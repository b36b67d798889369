// Stand-in for the android-youtube-player's YouTubePlayer implementation: records each call to the
// player and reports the state it leads to; nothing is played.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public class YouTubePlayerImpl implements YouTubePlayer {
    /** The web view the calls go to. */
    public final Object webView;
    /** The player's listeners. */
    public final Set<YouTubePlayerListener> listeners = new LinkedHashSet<>();
    /** Every call made, as "function[args]". */
    public final List<String> calls = new ArrayList<>();

    public YouTubePlayerImpl(Object webView) {
        this.webView = webView;
    }

    /** Invokes a player function in the web view. */
    public void invoke(Object webView, String function, Object[] args) {
        calls.add(function + Arrays.toString(args));
        PlayerState state = null;
        // The state comes from the function name alone: loadVideo and playVideo give PLAYING,
        // pauseVideo gives PAUSED and cueVideo gives VIDEO_CUED, while seekTo reports args[0] as
        // the current second and anything else reports nothing. The library instead runs the
        // function in the page and reports what the player sends back.
        if (function.equals("playVideo") || function.equals("loadVideo")) {
            state = PlayerState.PLAYING;
        } else if (function.equals("pauseVideo")) {
            state = PlayerState.PAUSED;
        } else if (function.equals("cueVideo")) {
            state = PlayerState.VIDEO_CUED;
        }
        PlayerState reported = state;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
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
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onReady(this);
                listener.onVideoLoaded(this);
            }
        });
    }

    public void loadVideo(String videoId, float startSeconds) {
        invoke(webView, "loadVideo", new Object[]{videoId, startSeconds});
    }

    public void pause() {
        invoke(webView, "pauseVideo", new Object[0]);
    }

    public void play() {
        invoke(webView, "playVideo", new Object[0]);
    }

    public void cueVideo(String videoId, float startSeconds) {
        invoke(webView, "cueVideo", new Object[]{videoId, startSeconds});
    }
}
