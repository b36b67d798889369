// Stand-in for AndroidX core's WindowInsetsCompat: the system window insets.
package androidx.core.view;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    /**
     * Null until set, and then every getter throws, where an empty AndroidX instance gives zero
     * insets.
     */
    public WindowInsets insets;

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }
}
