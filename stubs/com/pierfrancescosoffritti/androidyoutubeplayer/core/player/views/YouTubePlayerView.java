// Stand-in for the android-youtube-player YouTubePlayerView: a plain view whose player records the
// calls made to it and reports itself ready and loaded once the view is attached.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public class YouTubePlayerView extends FrameLayout {
    public final List<FullscreenListener> fullscreenListeners = new ArrayList<>();
    /** The web view holding the player. */
    public final WebViewYouTubePlayer webViewYouTubePlayer = new WebViewYouTubePlayer();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reports ready and loaded on every attach without loading any page, unlike the library.
        webViewYouTubePlayer.youtubePlayer.ready();
    }

    public void addYouTubePlayerListener(YouTubePlayerListener listener) {
        webViewYouTubePlayer.youtubePlayer.listeners.add(listener);
    }

    /** The player drops its listeners. */
    public void release() {
        // Only clears listeners; no web view is destroyed.
        webViewYouTubePlayer.youtubePlayer.listeners.clear();
        fullscreenListeners.clear();
    }
}
