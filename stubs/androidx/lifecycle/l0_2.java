// Stand-in for the exit-fullscreen action the android-youtube-player hands to its fullscreen listener.
package androidx.lifecycle;

public interface l0_2 {
}
