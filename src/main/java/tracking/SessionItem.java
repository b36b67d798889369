/*
 * Immutable session entry holding a name, a SessionBundle of extras, a tag and a time, parceled
 * under type 24. Its writing goes through MultiTypeCreator.writeItem, which also receives the
 * parcel flags; the same class builds the CREATOR, so both directions are defined there.
 */
package tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;

/** Named item of a session with its extras, tag and time (parcel type 24). */
public final class SessionItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionItem> CREATOR = new MultiTypeCreator(24);
    public final String name;
    public final SessionBundle bundle;
    public final String tag;
    public final long timestamp;

    public SessionItem(String name, SessionBundle bundle, String tag, long timestamp) {
        this.name = name;
        this.bundle = bundle;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MultiTypeCreator.writeItem(this, dest, flags);
    }
}
