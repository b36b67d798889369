// Stand-in for AndroidX core's WindowInsetsCompat: the system window insets.
package k0;

import android.view.WindowInsets;

public class e2_2 {
    public WindowInsets a;

    /** getSystemWindowInsetBottom. */
    public int b() {
        return a.getSystemWindowInsetBottom();
    }

    /** getSystemWindowInsetLeft. */
    public int c() {
        return a.getSystemWindowInsetLeft();
    }

    /** getSystemWindowInsetRight. */
    public int d() {
        return a.getSystemWindowInsetRight();
    }
}
