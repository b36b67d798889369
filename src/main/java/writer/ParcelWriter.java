/*
 * Static helpers that write values into a Parcel as id-tagged fields. Fixed-size values (int,
 * boolean, long, float, double) get a header that holds their size directly. Variable-size values
 * are opened with begin, which reserves a size slot, written with the matching Parcel method, and
 * closed with finish, which patches the slot. Nested objects use the same pair, so calls must be
 * balanced and each finish must get the position its own begin returned. Every nullable writer
 * returns without writing anything for null.
 */
package writer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes objects in the field format {@link reader.ParcelReader} reads. An object is a header
 * (id 20293 and its size) followed by its fields; each field is a header int, the id in the low
 * 16 bits and the payload size in the high 16 bits, then the payload. A size of 0xFFFF in the
 * header means the real size follows as an int. A null value is left out: the reader keeps its
 * default for a missing field.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens a field of not yet known size and returns where its payload starts. */
    private static int begin(Parcel dest, int id) {
        // The size half is 0xFFFF, so the reader takes the next int as the size. The id must fit
        // in 16 bits or it spills into that half.
        dest.writeInt(0xFFFF0000 | id);
        // Placeholder for the size, which finish fills in once the payload is written.
        dest.writeInt(0);
        // Points just past the placeholder, so the placeholder sits at start - 4.
        return dest.dataPosition();
    }

    /** Writes the payload size of the field or object opened at start. */
    private static void finish(Parcel dest, int start) {
        int end = dest.dataPosition();
        // Example: a payload running from position 40 to 64 writes 24 into the placeholder at 36,
        // then moves back to 64 so writing continues after the field.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    private static void header(Parcel dest, int id, int size) {
        // Example: id 6 with size 8 gives 0x00080006. A payload of 0xFFFF bytes or more must go
        // through begin and finish instead.
        dest.writeInt(size << 16 | id);
    }

    public static int beginObjectHeader(Parcel dest, int id) {
        return begin(dest, id);
    }

    public static void finishObjectHeader(Parcel dest, int start) {
        finish(dest, start);
    }

    public static void writeInt(Parcel dest, int id, int value) {
        header(dest, id, 4);
        dest.writeInt(value);
    }

    public static void writeBoolean(Parcel dest, int id, boolean value) {
        // Stored as an int field of size 4, holding 1 or 0.
        writeInt(dest, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel dest, int id, long value) {
        header(dest, id, 8);
        dest.writeLong(value);
    }

    public static void writeFloat(Parcel dest, int id, float value) {
        header(dest, id, 4);
        dest.writeFloat(value);
    }

    /** A boxed Long, Float, Double or Boolean; null leaves the field out. */
    public static void writeBoxed(Parcel dest, int id, Object value) {
        // Long, Float and Boolean reuse the primitive writers, and Double writes its own 8-byte
        // field. Any other type, like null, writes nothing.
        if (value instanceof Long) {
            writeLong(dest, id, (Long) value);
        } else if (value instanceof Float) {
            writeFloat(dest, id, (Float) value);
        } else if (value instanceof Double) {
            header(dest, id, 8);
            dest.writeDouble((Double) value);
        } else if (value instanceof Boolean) {
            writeBoolean(dest, id, (Boolean) value);
        }
    }

    public static void writeString(Parcel dest, int id, String value) {
        if (value == null) {
            return;
        }
        int start = begin(dest, id);
        // Parcel.writeString adds its own length and padding, and all of it counts toward the
        // field size.
        dest.writeString(value);
        finish(dest, start);
    }

    public static void writeIBinder(Parcel dest, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = begin(dest, id);
        dest.writeStrongBinder(value);
        finish(dest, start);
    }

    public static void writeBundle(Parcel dest, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = begin(dest, id);
        dest.writeBundle(value);
        finish(dest, start);
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = begin(dest, id);
        value.writeToParcel(dest, flags);
        finish(dest, start);
    }

    public static void writeTypedArray(Parcel dest, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = begin(dest, id);
        // writeTypedArray passes flags on to each element, while writeTypedList here takes none.
        dest.writeTypedArray(values, flags);
        finish(dest, start);
    }

    public static void writeTypedList(Parcel dest, int id, List<? extends Parcelable> values) {
        if (values == null) {
            return;
        }
        int start = begin(dest, id);
        dest.writeTypedList(values);
        finish(dest, start);
    }

    /** Elements written with their class names, for Parcel.readList. */
    public static void writeList(Parcel dest, int id, List values) {
        if (values == null) {
            return;
        }
        int start = begin(dest, id);
        dest.writeList(values);
        finish(dest, start);
    }

    public static void writeStringList(Parcel dest, int id, List<String> values) {
        if (values == null) {
            return;
        }
        int start = begin(dest, id);
        dest.writeStringList(values);
        finish(dest, start);
    }

    public static void writeLongList(Parcel dest, int id, List<Long> values) {
        if (values == null) {
            return;
        }
        int start = begin(dest, id);
        // The count goes first, then each value as 8 bytes, so [5, 7] gives 4 + 16 = 20 payload
        // bytes. A null element cannot be unboxed and throws NullPointerException.
        dest.writeInt(values.size());
        for (Long value : values) {
            dest.writeLong(value);
        }
        finish(dest, start);
    }

    public static void writeIntArray(Parcel dest, int id, int[] values) {
        if (values == null) {
            return;
        }
        int start = begin(dest, id);
        dest.writeIntArray(values);
        finish(dest, start);
    }

    public static void writeFloatArray(Parcel dest, int id, float[] values) {
        if (values == null) {
            return;
        }
        int start = begin(dest, id);
        dest.writeFloatArray(values);
        finish(dest, start);
    }

    public static void writeByteArray(Parcel dest, int id, byte[] values) {
        if (values == null) {
            return;
        }
        int start = begin(dest, id);
        dest.writeByteArray(values);
        finish(dest, start);
    }
}
