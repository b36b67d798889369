/*
 * Holds a ServiceConfig, two booleans, two int arrays and a count, and writes them as one parcel
 * object with field ids 1 to 6 in declaration order. Reading goes through MultiTypeCreator with
 * type 0.
 */
package app.parcel.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import reader.ParcelReader;
import writer.ParcelWriter;

/** Answer of a service connection: its config, two flags and two id lists (parcel type 0). */
public final class ServiceResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceResponse> CREATOR = new MultiTypeCreator(0);
    public final ServiceConfig config;
    public final boolean flag;
    public final boolean flag1;
    public final int[] values;
    public final int count;
    public final int[] values1;

    public ServiceResponse(ServiceConfig config, boolean flag, boolean flag1, int[] values, int count, int[] values1) {
        this.config = config;
        this.flag = flag;
        this.flag1 = flag1;
        this.values = values;
        this.count = count;
        this.values1 = values1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        // The config is nested as its own object with the caller's flags, so its header sits
        // inside this object's header.
        ParcelWriter.writeParcelable(dest, 1, config, flags);
        ParcelWriter.writeBoolean(dest, 2, flag);
        ParcelWriter.writeBoolean(dest, 3, flag1);
        ParcelWriter.writeIntArray(dest, 4, values);
        // The count is written as a separate field between the two arrays, and nothing here ties
        // it to either array's length.
        ParcelWriter.writeInt(dest, 5, count);
        ParcelWriter.writeIntArray(dest, 6, values1);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
