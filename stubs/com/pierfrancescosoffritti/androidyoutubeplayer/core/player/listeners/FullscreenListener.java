// Stand-in for the android-youtube-player FullscreenListener.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import android.view.View;

import androidx.lifecycle.l0_2;

public interface FullscreenListener {
    void onEnterFullscreen(View fullscreenView, l0_2 exitFullscreen);

    void onExitFullscreen();
}
