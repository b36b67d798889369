/*
 * Immutable record of 26 values, each kept in a field whose numeric suffix is its parcel field id.
 * writeToParcel writes them in id order from 2 to 29 inside one object header. Ids 1, 17 and 20
 * are never written, so a reader finds them missing and keeps its defaults.
 */
package tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import app.parcel.codec.MultiTypeCreator;
import reader.ParcelReader;
import writer.ParcelWriter;

/** Record of many optional fields, each named after its field id (parcel type 26). */
public final class ExtendedRecord extends AbstractSafeParcelable {
    /**
     * The shared MultiTypeCreator, set to this class by type 26.
     */
    public static final Parcelable.Creator<ExtendedRecord> CREATOR = new MultiTypeCreator(26);
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final long time6;
    public final long time7;
    public final String text8;
    public final boolean flag9;
    public final boolean flag10;
    public final long time11;
    public final String text12;
    public final long time13;
    public final long time14;
    public final int count15;
    public final boolean flag16;
    public final boolean flag18;
    public final String text19;
    /**
     * Boxed so it can be null; a null value passed through writeBoxed writes no field at all,
     * unlike the primitive flags.
     */
    public final Boolean flag21;
    public final long time22;
    /**
     * A null list leaves field 23 out entirely.
     */
    public final List<String> list23;
    public final String text24;
    public final String text25;
    public final String text26;
    public final String text27;
    public final boolean flag28;
    public final long time29;

    /**
     * Arguments come in the same id order as the fields, so adding or moving one means the same
     * change here and in writeToParcel.
     */
    public ExtendedRecord(String text2, String text3, String text4, String text5, long time6, long time7, String text8, boolean flag9, boolean flag10, long time11, String text12, long time13, long time14, int count15, boolean flag16, boolean flag18, String text19, Boolean flag21, long time22, List<String> list23, String text24, String text25, String text26, String text27, boolean flag28, long time29) {
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.time6 = time6;
        this.time7 = time7;
        this.text8 = text8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.time11 = time11;
        this.text12 = text12;
        this.time13 = time13;
        this.time14 = time14;
        this.count15 = count15;
        this.flag16 = flag16;
        this.flag18 = flag18;
        this.text19 = text19;
        this.flag21 = flag21;
        this.time22 = time22;
        this.list23 = list23;
        this.text24 = text24;
        this.text25 = text25;
        this.text26 = text26;
        this.text27 = text27;
        this.flag28 = flag28;
        this.time29 = time29;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and the list are left out when null, while every long, int and boolean is always
        // written, with false as 0.
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(dest, 2, text2);
        ParcelWriter.writeString(dest, 3, text3);
        ParcelWriter.writeString(dest, 4, text4);
        ParcelWriter.writeString(dest, 5, text5);
        // Each long is a header int with size 8 in the high half and the id in the low half,
        // followed by the 8 bytes; for id 6 that header is 0x00080006.
        ParcelWriter.writeLong(dest, 6, time6);
        ParcelWriter.writeLong(dest, 7, time7);
        ParcelWriter.writeString(dest, 8, text8);
        ParcelWriter.writeBoolean(dest, 9, flag9);
        ParcelWriter.writeBoolean(dest, 10, flag10);
        ParcelWriter.writeLong(dest, 11, time11);
        ParcelWriter.writeString(dest, 12, text12);
        ParcelWriter.writeLong(dest, 13, time13);
        ParcelWriter.writeLong(dest, 14, time14);
        // The int takes a header of size 4, which for id 15 is 0x0004000F.
        ParcelWriter.writeInt(dest, 15, count15);
        ParcelWriter.writeBoolean(dest, 16, flag16);
        ParcelWriter.writeBoolean(dest, 18, flag18);
        ParcelWriter.writeString(dest, 19, text19);
        ParcelWriter.writeBoxed(dest, 21, flag21);
        ParcelWriter.writeLong(dest, 22, time22);
        ParcelWriter.writeStringList(dest, 23, list23);
        ParcelWriter.writeString(dest, 24, text24);
        ParcelWriter.writeString(dest, 25, text25);
        ParcelWriter.writeString(dest, 26, text26);
        ParcelWriter.writeString(dest, 27, text27);
        ParcelWriter.writeBoolean(dest, 28, flag28);
        ParcelWriter.writeLong(dest, 29, time29);
        // Patches the object's size placeholder with the number of bytes written since start.
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
