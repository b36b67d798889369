// Stand-in for Material's AppBarLayout: keeps the last window insets (N) and its status bar
// foreground (f0).
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public k0.e2_2 N;
    public Drawable f0;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The top system window inset, 0 without insets. */
    public final int getTopInset() {
        return N != null ? N.a.getSystemWindowInsetTop() : 0;
    }
}
