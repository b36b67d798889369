/*
 * Parcelable connection outcome holding a version, a status code, a resolution intent and a
 * message; writeToParcel tags them 1 to 4 inside an object header, and MultiTypeCreator type 2
 * reads them.
 */
package connection;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Result of a connection attempt: code, resolution and message (parcel type 2). */
public final class ConnectionStatus extends AbstractSafeParcelable {
    /**
     * Type 2 picks this class in the shared creator and must not collide with the other parcel
     * types.
     */
    public static final Parcelable.Creator<ConnectionStatus> CREATOR = new MultiTypeCreator(2);
    public final int version;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionStatus(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeInt(dest, 2, statusCode);
        // The caller's flags are passed on, so the nested PendingIntent is written under the same
        // parcel flags as this object.
        ParcelWriter.writeParcelable(dest, 3, resolution, flags);
        ParcelWriter.writeString(dest, 4, message);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
