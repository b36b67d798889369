// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener: insets with the view's initial padding.
package s6;

import android.view.View;

public interface o_2 {
    k0.e2_2 a(View view, k0.e2_2 insets, k1.j0_2 initialPadding);
}
