// Stand-in for AndroidX Lifecycle (obfuscated androidx.lifecycle.t_2): holds the observers added to an activity's lifecycle.
package androidx.lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

import common.PlayerBinder;

public class t_2 implements PlayerBinder {
    public final List<Object> observers = new ArrayList<>();

    /** addObserver. */
    public void a(Object observer) {
        observers.add(observer);
    }

    @Override
    public void bind(YouTubePlayerView playerView) {
        a(playerView);
    }
}
