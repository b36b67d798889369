/*
 * Parcelable field of a data type, made of a name, a format code and an optional flag, written
 * under ids 1 to 3 in an object header and read by MultiTypeCreator type 16.
 */
package fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Field of a data type: name, format and whether it is optional (parcel type 16). */
public final class FieldValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FieldValue> CREATOR = new MultiTypeCreator(16);
    public final String name;
    public final int format;
    public final Boolean optional;

    public FieldValue(String name, int format, Boolean optional) {
        this.name = name;
        this.format = format;
        this.optional = optional;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.writeInt(dest, 2, format);
        // optional is a Boolean object, so null is a possible third value besides true and false;
        // it goes to writeBoxed as the object.
        ParcelWriter.writeBoxed(dest, 3, optional);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
