/*
 * Parcelable token holder: writeToParcel writes the token, the binder and two flags under ids 1 to
 * 4 inside an object header, and MultiTypeCreator type 6 reads them back.
 */
package connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Authentication token with its binder and two flags (parcel type 6). */
public final class AuthToken extends AbstractSafeParcelable {
    /**
     * Changing the type number 6 would send reads to another class's branch.
     */
    public static final Parcelable.Creator<AuthToken> CREATOR = new MultiTypeCreator(6);
    public final String token;
    public final IBinder binder;
    public final boolean flag;
    public final boolean flag1;

    public AuthToken(String token, IBinder binder, boolean flag, boolean flag1) {
        this.token = token;
        this.binder = binder;
        this.flag = flag;
        this.flag1 = flag1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(dest, 1, token);
        // The binder needs its own IBinder writer; it cannot be stored as a string or number
        // field.
        ParcelWriter.writeIBinder(dest, 2, binder);
        ParcelWriter.writeBoolean(dest, 3, flag);
        ParcelWriter.writeBoolean(dest, 4, flag1);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
