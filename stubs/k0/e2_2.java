// Stand-in for AndroidX core's WindowInsetsCompat (obfuscated k0.e2_2): the system window insets.
package k0;

import android.view.WindowInsets;

import java.util.Objects;

public class e2_2 {
    public final WindowInsets a;

    public e2_2(WindowInsets insets) {
        this.a = insets;
    }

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

    @Override
    public boolean equals(Object other) {
        return other instanceof e2_2 && Objects.equals(a, ((e2_2) other).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
