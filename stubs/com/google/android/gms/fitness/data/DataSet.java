// Stand-in for Play services fitness DataSet, as MultiTypeCreator reads it (parcel type 12).
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import app.parcel.codec.MultiTypeCreator;
import fitness.DataOrigin;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Data points of one source. */
public final class DataSet extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataSet> CREATOR = new MultiTypeCreator(12);
    public final int version;
    public final DataOrigin origin;
    public final List points;
    public final List<DataOrigin> origins;

    public DataSet(int version, DataOrigin origin, List points, List<DataOrigin> origins) {
        this.version = version;
        this.origin = origin;
        this.points = points;
        this.origins = origins;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeParcelable(dest, 1, origin, flags);
        ParcelWriter.writeList(dest, 3, points);
        ParcelWriter.writeTypedList(dest, 4, origins);
        ParcelWriter.writeInt(dest, 1000, version);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
