// Stand-in for AndroidX Lifecycle's addObserver, as the pack list binds a player view to it.
package common;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public interface PlayerBinder {
    void bind(YouTubePlayerView playerView);
}
