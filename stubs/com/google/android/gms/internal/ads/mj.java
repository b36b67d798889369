// Stand-in for a Google Mobile Ads SDK switch: e, whose value m() is off.
package com.google.android.gms.internal.ads;

public final class mj {
    public static final mj e = new mj(Boolean.FALSE);
    private final Object value;

    public mj(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
