/*
 * Carries a read's Status and DataSet across a Parcel as one object in the ParcelWriter field
 * format. writeToParcel opens an object header, writes status as field 1 and the data set as field
 * 2, each nested as its own object, then fills in the total size.
 */
package result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fitness.data.DataSet;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Result of a read: status and data set (parcel type 21). */
public final class ReadResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ReadResult> CREATOR = new MultiTypeCreator(21);
    public final Status status;
    public final DataSet dataSet;

    public ReadResult(Status status, DataSet dataSet) {
        this.status = status;
        this.dataSet = dataSet;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // start is the position just past the size placeholder; finishObjectHeader must get this
        // same value so it patches the right slot.
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeParcelable(dest, 1, status, flags);
        ParcelWriter.writeParcelable(dest, 2, dataSet, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
