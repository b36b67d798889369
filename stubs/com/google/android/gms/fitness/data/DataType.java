// Stand-in for Play services fitness DataType, as MultiTypeCreator reads it (parcel type 14).
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Collections;
import java.util.List;

import app.parcel.codec.MultiTypeCreator;
import fitness.FieldValue;
import reader.ParcelReader;
import writer.ParcelWriter;

/** A named type with its fields and read/write scopes. */
public final class DataType extends AbstractSafeParcelable {
    /**
     * Unlike the Play services constants, the two step types here are named without the
     * com.google. prefix.
     */
    public static final Parcelable.Creator<DataType> CREATOR = new MultiTypeCreator(14);
    /** Steps taken over a time span, and their aggregate (both read with the activity scope). */
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("step_count.delta", "fitness.activity.read",
            "fitness.activity.write", Collections.singletonList(new FieldValue("steps", 1, false)));
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType("aggregate.step_count.delta", "fitness.activity.read",
            "fitness.activity.write", Collections.singletonList(new FieldValue("steps", 1, false)));
    public final String name;
    public final String readScope;
    public final String writeScope;
    public final List<FieldValue> fields;

    public DataType(String name, String readScope, String writeScope, List<FieldValue> fields) {
        this.name = name;
        this.readScope = readScope;
        this.writeScope = writeScope;
        this.fields = fields;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.writeTypedList(dest, 2, fields);
        ParcelWriter.writeString(dest, 3, readScope);
        ParcelWriter.writeString(dest, 4, writeScope);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
