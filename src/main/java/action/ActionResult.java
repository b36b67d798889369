/*
 * Pairs a version number with an AccountRequest and writes them as one parcel object, the int as
 * field 1 and the request as field 2. Reading goes through MultiTypeCreator with type 29.
 */
package action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.AccountRequest;
import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Result of an action with its account request (parcel type outside 0 to 28) (parcel type 29). */
public final class ActionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActionResult> CREATOR = new MultiTypeCreator(29);
    public final int version;
    public final AccountRequest request;

    public ActionResult(int version, AccountRequest request) {
        this.version = version;
        this.request = request;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeInt(dest, 1, version);
        // The caller's flags are passed on, so the nested request is written under the same flags
        // as its parent.
        ParcelWriter.writeParcelable(dest, 2, request, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
