/*
 * Subclasses only supply writeToParcel and a creator; describeContents, shared here, reports
 * content flags of 0.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Base of the data types written in the field format of writer.ParcelWriter: no file descriptors.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
