// Stand-in for AndroidX core's OnApplyWindowInsetsListener (obfuscated k0.t_2).
package k0;

import android.view.View;

public interface t_2 {
    e2_2 s(View view, e2_2 insets);
}
