// Stand-in for Play services fitness RawDataPoint, as MultiTypeCreator reads it (parcel type 18).
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import fitness.SensorBatch;
import reader.ParcelReader;
import writer.ParcelWriter;

/** A data point with source indexes. */
public final class RawDataPoint extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RawDataPoint> CREATOR = new MultiTypeCreator(18);
    public final long timestamp;
    public final long startTime;
    public final SensorBatch[] values;
    public final int originIndex;
    public final int originalIndex;
    public final long rawTimestamp;

    public RawDataPoint(long timestamp, long startTime, SensorBatch[] values, int originIndex, int originalIndex, long rawTimestamp) {
        this.timestamp = timestamp;
        this.startTime = startTime;
        this.values = values;
        this.originIndex = originIndex;
        this.originalIndex = originalIndex;
        this.rawTimestamp = rawTimestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeLong(dest, 1, timestamp);
        ParcelWriter.writeLong(dest, 2, startTime);
        ParcelWriter.writeTypedArray(dest, 3, values, flags);
        ParcelWriter.writeInt(dest, 4, originIndex);
        ParcelWriter.writeInt(dest, 5, originalIndex);
        ParcelWriter.writeLong(dest, 6, rawTimestamp);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
