/*
 * Parcelable holder of one value in several possible forms; writeToParcel always writes all eight
 * fields under ids 1 to 8 inside an object header, whichever form format selects, and
 * MultiTypeCreator type 8 reads them back.
 */
package fitness;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** One value of a data point, in the form its format says (parcel type 8). */
public final class SensorBatch extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SensorBatch> CREATOR = new MultiTypeCreator(8);
    public final int format;
    public final boolean isSet;
    public final float value;
    public final String text;
    public final Bundle map;
    /**
     * The array fields keep the references they are given, so later changes to the caller's arrays
     * show through this object.
     */
    public final int[] intValues;
    public final float[] floatValues;
    public final byte[] blob;

    public SensorBatch(int format, boolean isSet, float value, String text, Bundle map, int[] intValues, float[] floatValues, byte[] blob) {
        this.format = format;
        this.isSet = isSet;
        this.value = value;
        this.text = text;
        this.map = map;
        this.intValues = intValues;
        this.floatValues = floatValues;
        this.blob = blob;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeInt(dest, 1, format);
        ParcelWriter.writeBoolean(dest, 2, isSet);
        ParcelWriter.writeFloat(dest, 3, value);
        ParcelWriter.writeString(dest, 4, text);
        // Each field that is not a scalar has its own typed writer: Bundle, int array, float array
        // and byte array.
        ParcelWriter.writeBundle(dest, 5, map);
        ParcelWriter.writeIntArray(dest, 6, intValues);
        ParcelWriter.writeFloatArray(dest, 7, floatValues);
        ParcelWriter.writeByteArray(dest, 8, blob);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
