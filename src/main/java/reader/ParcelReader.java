/*
 * Static checks and decoders for a parcel written field by field. A caller validates the object
 * header to get the end position, reads each field header itself, decodes or skips that field with
 * the method for its type, and finally calls ensureAtEnd. Every failed check throws
 * ParseException, which appends the parcel's position and size to the message.
 */
package reader;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the field format {@link writer.ParcelWriter} writes: an object header (id 20293 and the
 * object's size), then fields, each a header int (id in the low 16 bits, payload size in the high
 * 16 bits, or 0xFFFF and the size in the next int) and its payload. A variable-size read ends at
 * the declared end of its field, whatever the payload consumed.
 */
public final class ParcelReader {
    /** The object header id. */
    public static final int OBJECT_HEADER = 20293;

    /**
     * No instances; every member is static.
     */
    private ParcelReader() {
    }

    /** A parcel that does not hold what its headers declare. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // The state at the moment of failure is appended, such as "Expected size 4 got 8
            // (position 40, size 96)".
            super(message + " (position " + parcel.dataPosition() + ", size " + parcel.dataSize() + ")");
        }
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before the id is checked, so an extended size consumes its extra int
        // even when the header is then rejected.
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The cast to char keeps only the low 16 bits, the id, so the size bits above it do not
        // affect the comparison.
        if ((char) header != OBJECT_HEADER) {
            throw new ParseException("Expected object header, got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches int overflow from a huge size; end > dataSize rejects a size larger
        // than the data present.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static int readSize(Parcel parcel, int header) {
        // Header 0x00080003 gives size 8 for id 3, while 0xFFFF0003 makes the size the next int.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            // The unsigned shift keeps the result non-negative, at most 0xFFFE on this path.
            return header >>> 16;
        }
        return parcel.readInt();
    }

    public static void requireSize(Parcel parcel, int size, int expected) {
        // Fixed-width fields call this so a field of the wrong width fails instead of being
        // misread.
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size, parcel);
        }
    }

    public static void requireFieldSize(Parcel parcel, int header, int expected) {
        requireSize(parcel, readSize(parcel, header), expected);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the payload without reading it, so fields of an unknown id are passed over.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Any position other than end throws, so underreading fails as well as overreading.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        requireFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Booleans travel as 4-byte ints, and any non-zero value reads as true.
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        // A long field must declare exactly 8 bytes.
        requireFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    /** Reads a variable-size payload with read, or null for size 0, and ends at the field's end. */
    private static <T> T payload(Parcel parcel, int header, java.util.function.Function<Parcel, T> read) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Returns before read is applied, so a size-0 field yields null with the position already
        // just past the header.
        if (size == 0) {
            return null;
        }
        T value = read.apply(parcel);
        // Jumping to start + size instead of trusting read keeps the position on the field
        // boundary, including any padding the payload leaves unread.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        return payload(parcel, header, Parcel::readString);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return payload(parcel, header, Parcel::readStrongBinder);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return payload(parcel, header, Parcel::readBundle);
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return payload(parcel, header, creator::createFromParcel);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return payload(parcel, header, p -> p.createTypedArray(creator));
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return payload(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return payload(parcel, header, Parcel::createStringArrayList);
    }

    public static ArrayList<Long> createLongList(Parcel parcel, int header) {
        return payload(parcel, header, p -> {
            // The payload is a count followed by that many longs, and count also sizes the list up
            // front.
            int count = p.readInt();
            ArrayList<Long> values = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                values.add(p.readLong());
            }
            return values;
        });
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        return payload(parcel, header, Parcel::createIntArray);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return payload(parcel, header, Parcel::createByteArray);
    }
}
