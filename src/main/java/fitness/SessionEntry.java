/*
 * Holds one fitness session as immutable public fields and writes it in the field format
 * ParcelReader reads back, with CREATOR, a MultiTypeCreator built for type 7, handling the
 * reverse. writeToParcel opens an object header, writes each field under its own id, then closes
 * the header so it carries the object's total size.
 */
package fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Fitness session: times, name, id, description, activity and app (parcel type 7). */
public final class SessionEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionEntry> CREATOR = new MultiTypeCreator(7);
    public final long startTime;
    public final long endTime;
    public final String name;
    public final String id;
    public final String description;
    public final int activity;
    public final SessionName app;
    public final Long activeTime;

    public SessionEntry(long startTime, long endTime, String name, String id, String description, int activity, SessionName app, Long activeTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.id = id;
        this.description = description;
        this.activity = activity;
        this.app = app;
        this.activeTime = activeTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned start position must reach finishObjectHeader, which fills in the object
        // size once every field is written.
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeLong(dest, 1, startTime);
        ParcelWriter.writeLong(dest, 2, endTime);
        ParcelWriter.writeString(dest, 3, name);
        ParcelWriter.writeString(dest, 4, id);
        ParcelWriter.writeString(dest, 5, description);
        // Ids go from 5 straight to 7, so no field with id 6 appears in the parcel.
        ParcelWriter.writeInt(dest, 7, activity);
        ParcelWriter.writeParcelable(dest, 8, app, flags);
        // activeTime is a boxed Long and can be null, so it goes through writeBoxed rather than
        // writeLong.
        ParcelWriter.writeBoxed(dest, 9, activeTime);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
