/*
 * Wraps one Bundle for parceling as field 2 of its own object; a null extras still writes the
 * object header, with no fields inside.
 */
package tracking;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Extras of a session item (parcel type 23). */
public final class SessionBundle extends AbstractSafeParcelable {
    /**
     * Read back through the shared MultiTypeCreator, set to this class by type 23.
     */
    public static final Parcelable.Creator<SessionBundle> CREATOR = new MultiTypeCreator(23);
    public final Bundle extras;

    public SessionBundle(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeBundle(dest, 2, extras);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
