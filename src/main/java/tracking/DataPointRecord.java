/*
 * Immutable value holding one recorded data point, parceled under type 25. The boxed fields
 * optionalTimestamp, optionalFloat and optionalValue can be null, where the primitive ones cannot.
 * Writing goes through MultiTypeCreator.writeRecord and reading through a CREATOR built from the
 * same class with the same type number, so the layout lives in one place.
 */
package tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.codec.MultiTypeCreator;

/** Recorded value: index, name, times, value and unit (parcel type 25). */
public final class DataPointRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataPointRecord> CREATOR = new MultiTypeCreator(25);
    public final int index;
    public final String name;
    public final long timestamp;
    public final Long optionalTimestamp;
    public final Float optionalFloat;
    public final String valueText;
    public final String unit;
    public final Double optionalValue;

    public DataPointRecord(int index, String name, long timestamp, Long optionalTimestamp, Float optionalFloat, String valueText, String unit, Double optionalValue) {
        this.index = index;
        this.name = name;
        this.timestamp = timestamp;
        this.optionalTimestamp = optionalTimestamp;
        this.optionalFloat = optionalFloat;
        this.valueText = valueText;
        this.unit = unit;
        this.optionalValue = optionalValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to the fields must be matched in MultiTypeCreator, which both writes this
        // type and creates it back.
        MultiTypeCreator.writeRecord(this, dest);
    }
}
