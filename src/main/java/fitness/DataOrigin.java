/*
 * Parcelable description of a data source that nests a DataType, a DataStreamInfo and a
 * SessionName; writeToParcel writes them with the kind and the stream name under ids 1 and 3 to 6,
 * and MultiTypeCreator type 13 reads it back.
 */
package fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fitness.data.DataType;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Data source: its data type, kind, device, app and stream name (parcel type 13). */
public final class DataOrigin extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataOrigin> CREATOR = new MultiTypeCreator(13);
    public final DataType type;
    public final int kind;
    public final DataStreamInfo device;
    public final SessionName app;
    public final String streamName;

    public DataOrigin(DataType type, int kind, DataStreamInfo device, SessionName app, String streamName) {
        this.type = type;
        this.kind = kind;
        this.device = device;
        this.app = app;
        this.streamName = streamName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        // Nested parcelables get the caller's flags, so they are written the same way as this
        // object.
        ParcelWriter.writeParcelable(dest, 1, type, flags);
        // Id 2 is not written; keep the gap, because a reader matches fields by id.
        ParcelWriter.writeInt(dest, 3, kind);
        ParcelWriter.writeParcelable(dest, 4, device, flags);
        ParcelWriter.writeParcelable(dest, 5, app, flags);
        ParcelWriter.writeString(dest, 6, streamName);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
