// Stand-in for Play services fitness Bucket, as MultiTypeCreator reads it (parcel type 10).
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import app.parcel.codec.MultiTypeCreator;
import fitness.SessionEntry;
import reader.ParcelReader;
import writer.ParcelWriter;

/** The data sets of one time window. */
public final class Bucket extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Bucket> CREATOR = new MultiTypeCreator(10);
    public final long startTime;
    public final long endTime;
    public final SessionEntry session;
    public final int activity;
    public final List<DataSet> dataSets;
    public final int bucketType;

    public Bucket(long startTime, long endTime, SessionEntry session, int activity, List<DataSet> dataSets, int bucketType) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.session = session;
        this.activity = activity;
        this.dataSets = dataSets;
        this.bucketType = bucketType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeLong(dest, 1, startTime);
        ParcelWriter.writeLong(dest, 2, endTime);
        ParcelWriter.writeParcelable(dest, 3, session, flags);
        ParcelWriter.writeInt(dest, 4, activity);
        ParcelWriter.writeTypedList(dest, 5, dataSets);
        ParcelWriter.writeInt(dest, 6, bucketType);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
