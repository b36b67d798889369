/*
 * Immutable tracked-session value that parcels itself as one object with fields 2 to 12, nesting a
 * DataPointRecord and three SessionItems; field id 1 is never written. Null strings and null
 * nested objects are left out, while the longs and the boolean are always written.
 */
package tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Tracked session: names, record, times and three items (parcel type 22). */
public final class SessionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionRequest> CREATOR = new MultiTypeCreator(22);
    public final String name;
    public final String id;
    public final DataPointRecord record;
    public final long startTime;
    public final boolean flag;
    public final String description;
    public final SessionItem item;
    public final long endTime;
    public final SessionItem item1;
    public final long time;
    public final SessionItem item2;

    public SessionRequest(String name, String id, DataPointRecord record, long startTime, boolean flag, String description, SessionItem item, long endTime, SessionItem item1, long time, SessionItem item2) {
        this.name = name;
        this.id = id;
        this.record = record;
        this.startTime = startTime;
        this.flag = flag;
        this.description = description;
        this.item = item;
        this.endTime = endTime;
        this.item1 = item1;
        this.time = time;
        this.item2 = item2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(dest, 2, name);
        ParcelWriter.writeString(dest, 3, id);
        // A nested object gets two size placeholders: one for the field writeParcelable opens, and
        // one for the object header the record's own writeToParcel opens inside it. Each is
        // patched when its own part ends.
        ParcelWriter.writeParcelable(dest, 4, record, flags);
        ParcelWriter.writeLong(dest, 5, startTime);
        // The boolean goes out as an int field of size 4, 1 for true and 0 for false.
        ParcelWriter.writeBoolean(dest, 6, flag);
        ParcelWriter.writeString(dest, 7, description);
        // item, item1 and item2 are independent fields 8, 10 and 12, so a null in one omits only
        // that field.
        ParcelWriter.writeParcelable(dest, 8, item, flags);
        ParcelWriter.writeLong(dest, 9, endTime);
        ParcelWriter.writeParcelable(dest, 10, item1, flags);
        ParcelWriter.writeLong(dest, 11, time);
        ParcelWriter.writeParcelable(dest, 12, item2, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
