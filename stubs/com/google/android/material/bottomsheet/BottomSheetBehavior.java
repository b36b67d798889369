// Stand-in for Material's BottomSheetBehavior: viewRef is the reference to its sheet view.
package com.google.android.material.bottomsheet;

import java.lang.ref.Reference;

public class BottomSheetBehavior {
    public Reference viewRef;
}
