// Stand-in for the android-youtube-player YouTubePlayerView: a plain view whose player records the
// calls made to it and reports itself ready and loaded once the view is attached.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import playerlisteners.FullscreenCallback;
import playerlisteners.PlayerStateCallback;
import webplayer.WebPlayerView;

public class YouTubePlayerView extends FrameLayout {
    /** Fullscreen listeners. */
    public final List<FullscreenCallback> b = new ArrayList<>();
    /** The web view holding the player. */
    public final WebPlayerView I = new WebPlayerView();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        I.I.ready();
    }

    public void addYouTubePlayerListener(PlayerStateCallback listener) {
        I.I.c.add(listener);
    }

    /** release(): the player drops its listeners. */
    public void c() {
        I.I.c.clear();
        b.clear();
    }
}
