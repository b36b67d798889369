/*
 * Immutable history-read request written into the field-numbered object format ParcelReader
 * checks, with CREATOR, a MultiTypeCreator for type 20, for the way back. The constructor stores
 * each argument as given, and writeToParcel emits every field under a fixed id between an object
 * header and its size back-fill. Lists of DataType and DataOrigin go out as typed lists, the time
 * bounds and bucket length as longs, the callback as a binder.
 */
package request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fitness.data.DataType;

import java.util.List;

import app.parcel.codec.MultiTypeCreator;
import fitness.DataOrigin;
import reader.ParcelReader;
import writer.ParcelWriter;

/** History read: types and sources, time window, aggregation and bucketing (parcel type 20). */
public final class ReadRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ReadRequest> CREATOR = new MultiTypeCreator(20);
    public final List<DataType> dataTypes;
    public final List<DataOrigin> origins;
    public final long startTime;
    public final long endTime;
    public final List<DataType> aggregateTypes;
    public final List<DataOrigin> aggregateOrigins;
    public final int bucketType;
    public final long bucketDuration;
    public final DataOrigin activityOrigin;
    public final int limit;
    public final boolean flag;
    public final boolean flag1;
    public final IBinder callback;
    public final List<Long> intervalStarts;
    public final List<Long> intervalEnds;

    public ReadRequest(List<DataType> dataTypes, List<DataOrigin> origins, long startTime, long endTime, List<DataType> aggregateTypes, List<DataOrigin> aggregateOrigins, int bucketType, long bucketDuration, DataOrigin activityOrigin, int limit, boolean flag, boolean flag1, IBinder callback, List<Long> intervalStarts, List<Long> intervalEnds) {
        this.dataTypes = dataTypes;
        this.origins = origins;
        this.startTime = startTime;
        this.endTime = endTime;
        this.aggregateTypes = aggregateTypes;
        this.aggregateOrigins = aggregateOrigins;
        this.bucketType = bucketType;
        this.bucketDuration = bucketDuration;
        this.activityOrigin = activityOrigin;
        this.limit = limit;
        this.flag = flag;
        this.flag1 = flag1;
        this.callback = callback;
        this.intervalStarts = intervalStarts;
        this.intervalEnds = intervalEnds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // start must reach finishObjectHeader at the end so the header records the object's size.
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeTypedList(dest, 1, dataTypes);
        ParcelWriter.writeTypedList(dest, 2, origins);
        ParcelWriter.writeLong(dest, 3, startTime);
        ParcelWriter.writeLong(dest, 4, endTime);
        ParcelWriter.writeTypedList(dest, 5, aggregateTypes);
        ParcelWriter.writeTypedList(dest, 6, aggregateOrigins);
        ParcelWriter.writeInt(dest, 7, bucketType);
        ParcelWriter.writeLong(dest, 8, bucketDuration);
        ParcelWriter.writeParcelable(dest, 9, activityOrigin, flags);
        // Ids 11 and 15 to 17 are never written, so no fields with those ids appear in the parcel.
        ParcelWriter.writeInt(dest, 10, limit);
        ParcelWriter.writeBoolean(dest, 12, flag);
        ParcelWriter.writeBoolean(dest, 13, flag1);
        // A binder is written into the parcel as a reference, so the receiving side can call back
        // through it.
        ParcelWriter.writeIBinder(dest, 14, callback);
        // The matching reader is ParcelReader.createLongList, which expects a count followed by
        // that many longs.
        ParcelWriter.writeLongList(dest, 18, intervalStarts);
        ParcelWriter.writeLongList(dest, 19, intervalEnds);
        // Must come last, since a field written after it would fall outside the recorded size.
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
