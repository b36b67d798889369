/*
 * Holds a version, a code and an Intent and writes them as one parcel object with field ids 1, 2
 * and 3 in that order. MultiTypeCreator with type 27 reads it back.
 */
package action;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Action to start: version, code and intent (parcel type 27). */
public final class PendingAction extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingAction> CREATOR = new MultiTypeCreator(27);
    public final int version;
    public final int code;
    public final Intent intent;

    public PendingAction(int version, int code, Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeInt(dest, 2, code);
        // The Intent is written after both ints, as a nested parcelable that gets the caller's
        // flags.
        ParcelWriter.writeParcelable(dest, 3, intent, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
