// Stand-in for Play services fitness DataPoint, as MultiTypeCreator reads it (parcel type 11).
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import fitness.DataOrigin;
import fitness.SensorBatch;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Values of a source over a time span. */
public final class DataPoint extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataPoint> CREATOR = new MultiTypeCreator(11);
    public final DataOrigin origin;
    public final long timestamp;
    public final long startTime;
    public final SensorBatch[] values;
    public final DataOrigin originalOrigin;
    public final long rawTimestamp;

    public DataPoint(DataOrigin origin, long timestamp, long startTime, SensorBatch[] values, DataOrigin originalOrigin, long rawTimestamp) {
        this.origin = origin;
        this.timestamp = timestamp;
        this.startTime = startTime;
        this.values = values;
        this.originalOrigin = originalOrigin;
        this.rawTimestamp = rawTimestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeParcelable(dest, 1, origin, flags);
        ParcelWriter.writeLong(dest, 3, timestamp);
        ParcelWriter.writeLong(dest, 4, startTime);
        ParcelWriter.writeTypedArray(dest, 5, values, flags);
        ParcelWriter.writeParcelable(dest, 6, originalOrigin, flags);
        ParcelWriter.writeLong(dest, 7, rawTimestamp);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
