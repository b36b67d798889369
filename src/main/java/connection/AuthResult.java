/*
 * Parcelable authentication outcome, written as four id-tagged fields inside an object header and
 * read back by MultiTypeCreator type 5.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Authentication result: flag, message and two codes (parcel type 5). */
public final class AuthResult extends AbstractSafeParcelable {
    /**
     * Type 5 selects this class's branch in the shared creator, so it must stay unique among the
     * types.
     */
    public static final Parcelable.Creator<AuthResult> CREATOR = new MultiTypeCreator(5);
    public final int code;
    public final int code1;
    public final String message;
    public final boolean flag;

    public AuthResult(int code, int code1, String message, boolean flag) {
        this.code = code;
        this.code1 = code1;
        this.message = message;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        // Ids follow the order flag, message, code, code1, not the constructor's order; readers
        // match by id, so the two orders need not agree.
        ParcelWriter.writeBoolean(dest, 1, flag);
        ParcelWriter.writeString(dest, 2, message);
        ParcelWriter.writeInt(dest, 3, code);
        ParcelWriter.writeInt(dest, 4, code1);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
