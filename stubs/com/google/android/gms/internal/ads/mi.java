// Stand-in for a Google Mobile Ads SDK flag: a named flag with its default value.
package com.google.android.gms.internal.ads;

public final class mi {
    public final Object b;

    public mi(Object defaultValue) {
        this.b = defaultValue;
    }
}
