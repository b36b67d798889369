/*
 * Immutable subscription request holding a callback binder, a DataType and one flag, written as
 * fields 1, 2 and 4 inside an object header, with CREATOR, a MultiTypeCreator for type 19, for the
 * way back.
 */
package request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fitness.data.DataType;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Subscription to a data type with its callback binder (parcel type 19). */
public final class SubscriptionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SubscriptionRequest> CREATOR = new MultiTypeCreator(19);
    public final IBinder callback;
    public final DataType type;
    public final boolean flag;

    public SubscriptionRequest(IBinder callback, DataType type, boolean flag) {
        this.callback = callback;
        this.type = type;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The start position goes to finishObjectHeader so the header records the size of the
        // three fields.
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeIBinder(dest, 1, callback);
        ParcelWriter.writeParcelable(dest, 2, type, flags);
        // Id 3 is skipped; the flag uses id 4, which ParcelReader.readBoolean expects as a 4-byte
        // int.
        ParcelWriter.writeBoolean(dest, 4, flag);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
