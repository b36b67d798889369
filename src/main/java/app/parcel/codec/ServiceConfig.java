/*
 * Parcelable with no fields of its own. Writing produces an empty object, and reading accepts an
 * object with any fields by skipping them.
 */
package app.parcel.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import reader.ParcelReader;
import writer.ParcelWriter;

/** Config part of a ServiceResponse; it carries no fields yet, and a reader skips any it gets. */
public final class ServiceConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceConfig> CREATOR = new Parcelable.Creator<ServiceConfig>() {
        @Override
        public ServiceConfig createFromParcel(Parcel parcel) {
            // Each field's header int is read and passed to skipUnknownField until the position
            // reaches the returned end.
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ServiceConfig();
        }

        @Override
        public ServiceConfig[] newArray(int size) {
            return new ServiceConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Beginning and finishing with nothing in between writes the header of an empty object.
        ParcelWriter.finishObjectHeader(dest, ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER));
    }
}
