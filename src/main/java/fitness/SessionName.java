/*
 * Wraps a single application name and writes it as field 1 inside an object header, the framing
 * ParcelReader checks, with CREATOR, a MultiTypeCreator for type 9, handling the reverse;
 * SessionEntry nests it as its app field.
 */
package fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Name of the application behind a data source or session (parcel type 9). */
public final class SessionName extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionName> CREATOR = new MultiTypeCreator(9);
    public final String name;

    public SessionName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader needs this start position to back-fill the object size.
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
