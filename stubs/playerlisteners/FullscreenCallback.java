// Stand-in for the android-youtube-player FullscreenListener.
package playerlisteners;

import android.view.View;

import androidx.lifecycle.l0_2;

public interface FullscreenCallback {
    void onEnterFullscreen(View fullscreenView, l0_2 exitFullscreen);

    void onExitFullscreen();
}
