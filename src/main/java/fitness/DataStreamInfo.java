/*
 * Parcelable device description written as maker, model, uid, type and version under ids 1, 2, 4,
 * 5 and 6 in an object header; MultiTypeCreator type 15 reads it.
 */
package fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Device of a data source: maker, model, id, type and version (parcel type 15). */
public final class DataStreamInfo extends AbstractSafeParcelable {
    /**
     * Type 15 must stay distinct among the creator's types.
     */
    public static final Parcelable.Creator<DataStreamInfo> CREATOR = new MultiTypeCreator(15);
    public final String maker;
    public final String model;
    public final String uid;
    public final int type;
    public final int version;

    public DataStreamInfo(String maker, String model, String uid, int type, int version) {
        this.maker = maker;
        this.model = model;
        this.uid = uid;
        this.type = type;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(dest, 1, maker);
        ParcelWriter.writeString(dest, 2, model);
        // uid takes id 4 and no id 3 is written; renumbering it to close the gap would change
        // which field a reader fills.
        ParcelWriter.writeString(dest, 4, uid);
        ParcelWriter.writeInt(dest, 5, type);
        ParcelWriter.writeInt(dest, 6, version);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
