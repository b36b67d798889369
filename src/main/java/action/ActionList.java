/*
 * Holds a list of strings and a text and writes them into a parcel as one object, with the list as
 * field 1 and the text as field 2. Reading goes through MultiTypeCreator, built with type 28.
 */
package action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** List of action names with a label (parcel type 28). */
public final class ActionList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActionList> CREATOR = new MultiTypeCreator(28);
    public final List<String> values;
    public final String text;

    public ActionList(List<String> values, String text) {
        this.values = values;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The start position returned here goes to finishObjectHeader, so every field write must
        // fall between these two calls.
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeStringList(dest, 1, values);
        ParcelWriter.writeString(dest, 2, text);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
