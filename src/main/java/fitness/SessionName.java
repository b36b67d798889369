package fitness;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Name of the application behind a data source or session (parcel type 9). */
public final class SessionName extends d5.a_2 {
    public static final Parcelable.Creator<SessionName> CREATOR = new MultiTypeCreator(9);
    public final String name;

    public SessionName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
