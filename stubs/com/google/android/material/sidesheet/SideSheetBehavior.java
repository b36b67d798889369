// Stand-in for Material's SideSheetBehavior: viewRef is the reference to its sheet view.
package com.google.android.material.sidesheet;

import java.lang.ref.Reference;

public class SideSheetBehavior {
    public Reference viewRef;
}
