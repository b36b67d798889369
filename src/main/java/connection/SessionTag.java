/*
 * Parcelable session tag made of a name, an int version and a long value, written as ids 1 to 3 in
 * an object header and read by MultiTypeCreator type 3.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Named tag of a session with its version and value (parcel type 3). */
public final class SessionTag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionTag> CREATOR = new MultiTypeCreator(3);
    public final int version;
    public final long value;
    public final String name;

    public SessionTag(int version, long value, String name) {
        this.version = version;
        this.value = value;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        // name gets id 1 although it is the last constructor argument; value needs the long writer
        // because an int field would cut it off.
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.writeInt(dest, 2, version);
        ParcelWriter.writeLong(dest, 3, value);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
