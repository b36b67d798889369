package i7;

import android.os.Parcel;
import android.os.Parcelable;

import writer.ParcelWriter;

/**
 * Short names of the writer.ParcelWriter calls: D opens an object, P closes it, s writes an int
 * field and w a parcelable field.
 */
public final class b_2 {
    private b_2() {
    }

    public static int D(Parcel dest, int id) {
        return ParcelWriter.beginObjectHeader(dest, id);
    }

    public static void P(Parcel dest, int start) {
        ParcelWriter.finishObjectHeader(dest, start);
    }

    public static void s(Parcel dest, int id, int value) {
        ParcelWriter.writeInt(dest, id, value);
    }

    public static void w(Parcel dest, int id, Parcelable value, int flags) {
        ParcelWriter.writeParcelable(dest, id, value, flags);
    }
}
