// Stand-in for Material's ViewUtils: the insets listener that is given the view's initial padding.
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class ViewUtils {
    public interface OnApplyWindowInsetsListener {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
    }

    /** A view's padding by its relative sides. */
    public static class RelativePadding {
        public int start;
        public int top;
        public int end;
        public int bottom;
    }
}
