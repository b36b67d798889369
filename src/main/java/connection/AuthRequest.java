/*
 * Parcelable authentication request: writeToParcel frames its six fields with an object header and
 * tags each with a field id, and MultiTypeCreator type 4 rebuilds the object from such a parcel.
 */
package connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Authentication request: account name, flags and callback binder (parcel type 4). */
public final class AuthRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthRequest> CREATOR = new MultiTypeCreator(4);
    public final String name;
    public final boolean flag;
    public final boolean flag1;
    public final IBinder binder;
    public final boolean flag2;
    public final boolean flag3;

    public AuthRequest(String name, boolean flag, boolean flag1, IBinder binder, boolean flag2, boolean flag3) {
        this.name = name;
        this.flag = flag;
        this.flag1 = flag1;
        this.binder = binder;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // start must be handed to finishObjectHeader, and every field write has to sit between the
        // two calls to count as part of the object.
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        // Ids 1 to 6 are the contract with the reading side; renumbering or reusing one breaks
        // parcels written by the other end.
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.writeBoolean(dest, 2, flag);
        ParcelWriter.writeBoolean(dest, 3, flag1);
        ParcelWriter.writeIBinder(dest, 4, binder);
        ParcelWriter.writeBoolean(dest, 5, flag2);
        ParcelWriter.writeBoolean(dest, 6, flag3);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
