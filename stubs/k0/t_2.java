// Stand-in for AndroidX core's OnApplyWindowInsetsListener.
package k0;

import android.view.View;

public interface t_2 {
    e2_2 s(View view, e2_2 insets);
}
