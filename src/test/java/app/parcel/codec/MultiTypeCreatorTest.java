/*
 * Round-trip tests for parcel codecs: values are written with MultiTypeCreator's static writers or
 * writeToParcel, the parcel is rewound, and each type's CREATOR reads them back. The checks cover
 * plain fields, nested arrays, bundles, binders, lists of nested objects and null optional fields.
 * Parcels that hold several objects in a row also check that each reader stops exactly where the
 * next object starts. The last test builds a parcel field by field to check that unknown field ids
 * are skipped and that a truncated parcel throws ParcelReader.ParseException.
 */
package app.parcel.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import connection.SessionTag;
import fitness.DataOrigin;
import fitness.FieldValue;
import fitness.SensorBatch;
import fitness.SessionName;
import reader.ParcelReader;
import tracking.DataPointRecord;
import tracking.SessionBundle;
import tracking.SessionItem;
import writer.ParcelWriter;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeCreatorTest {

    private static Parcel rewound(Parcel parcel) {
        // Writing leaves the position at the end of the data, so reading would find nothing unless
        // it is moved back to 0.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void serviceRequestRoundTripsThroughItsCreator() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Binder binder = new Binder();
        Account account = new Account("walker@example.com", "example");
        ServiceRequest sent = new ServiceRequest(6, 11, 12, "pkg", binder, new Scope[] {new Scope("fitness.read")},
                extras, account, new SessionTag[] {new SessionTag(2, 7L, "a")},
                new SessionTag[] {new SessionTag(3, 8L, "b"), new SessionTag(4, 9L, "c")}, true, 5, true, "s1");
        Parcel parcel = Parcel.obtain();
        MultiTypeCreator.writeRequest(sent, parcel, 0);
        ServiceRequest got = ServiceRequest.CREATOR.createFromParcel(rewound(parcel));

        // The constructor's plain values come back in the fields version, pid, uid, packageName,
        // flag, mode, flag1 and sessionId.
        assertEquals(Arrays.asList(6, 11, 12, "pkg", true, 5, true, "s1"), Arrays.asList(got.version, got.pid,
                got.uid, got.packageName, got.flag, got.mode, got.flag1, got.sessionId));
        // The same Binder object must come back, not an equal copy.
        assertSame(binder, got.serviceBinder);
        assertArrayEquals(sent.scopes, got.scopes);
        assertEquals("v", got.extras.getString("k"));
        // Account equality compares its name and type.
        assertEquals(account, got.account);
        assertEquals("a", got.tags[0].name);
        assertEquals(7L, got.tags[0].value);
        assertEquals(2, got.tags1.length);
        assertEquals(4, got.tags1[1].version);
        assertEquals("c", got.tags1[1].name);
    }

    @Test
    public void sessionItemAndDataPointRecordRoundTrip() {
        Bundle extras = new Bundle();
        extras.putInt("n", 3);
        Parcel parcel = Parcel.obtain();
        MultiTypeCreator.writeItem(new SessionItem("walk", new SessionBundle(extras), "t", 99L), parcel, 0);
        // Remembers where the item ends, to check below that its reader consumes exactly its own
        // bytes.
        int recordStart = parcel.dataPosition();
        MultiTypeCreator.writeRecord(new DataPointRecord(1, "steps", 5L, 6L, 1.5f, "10", "count", 2.5), parcel);
        // A second record with every optional field null checks that nulls are written and read
        // back as null.
        MultiTypeCreator.writeRecord(new DataPointRecord(2, null, 0L, null, null, null, null, null), parcel);

        SessionItem item = SessionItem.CREATOR.createFromParcel(rewound(parcel));
        assertEquals(Arrays.asList("walk", "t", 99L), Arrays.asList(item.name, item.tag, item.timestamp));
        assertEquals(3, item.bundle.extras.getInt("n"));
        // A reader that stopped short or read past its object would leave the position elsewhere.
        assertEquals(recordStart, parcel.dataPosition());
        // No rewind here: the record is read from where the item reader stopped.
        DataPointRecord record = DataPointRecord.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(1, "steps", 5L, 6L, 1.5f, "10", "count", 2.5), Arrays.asList(record.index,
                record.name, record.timestamp, record.optionalTimestamp, record.optionalFloat, record.valueText,
                record.unit, record.optionalValue));
        // Read straight after the first record, from the same parcel.
        DataPointRecord empty = DataPointRecord.CREATOR.createFromParcel(parcel);
        assertEquals(2, empty.index);
        assertNull(empty.optionalTimestamp);
        assertNull(empty.optionalFloat);
        assertNull(empty.optionalValue);
    }

    @Test
    public void dataSetOfDataPointsRoundTrips() {
        DataType type = new DataType("steps.delta", "read", "write",
                Collections.singletonList(new FieldValue("steps", 1, false)));
        DataOrigin origin = new DataOrigin(type, 0, null, new SessionName("app"), "stream");
        SensorBatch steps = new SensorBatch(1, true, 0f, null, null, new int[] {120}, null, null);
        // Per the checks below, 2000L is the point's timestamp and 1000L its start time.
        DataPoint point = new DataPoint(origin, 2000L, 1000L, new SensorBatch[] {steps}, null, 0L);
        Parcel parcel = Parcel.obtain();
        // The same point appears twice in the list and is written twice, through DataSet's own
        // writeToParcel rather than MultiTypeCreator.
        new DataSet(4, origin, Arrays.asList(point, point), Collections.singletonList(origin)).writeToParcel(parcel, 0);

        DataSet got = DataSet.CREATOR.createFromParcel(rewound(parcel));
        assertEquals(4, got.version);
        assertEquals("steps.delta", got.origin.type.name);
        assertEquals("write", got.origin.type.writeScope);
        assertEquals("steps", got.origin.type.fields.get(0).name);
        assertEquals("app", got.origins.get(0).app.name);
        assertEquals(2, got.points.size());
        // The second copy must decode fully on its own, down to the type nested in its origin.
        DataPoint gotPoint = (DataPoint) got.points.get(1);
        assertEquals(Arrays.asList(2000L, 1000L), Arrays.asList(gotPoint.timestamp, gotPoint.startTime));
        assertEquals("read", gotPoint.origin.type.readScope);
        assertArrayEquals(new int[] {120}, gotPoint.values[0].intValues);
    }

    @Test
    public void unknownFieldIsSkippedAndShortParcelRejected() {
        Parcel parcel = Parcel.obtain();
        // Builds a SessionName object by hand, with field 7, which its reader does not know,
        // written before the name in field 1.
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(parcel, 7, "from a newer writer");
        ParcelWriter.writeString(parcel, 1, "app");
        ParcelWriter.finishObjectHeader(parcel, start);
        // The reader has to skip field 7 and still find field 1.
        assertEquals("app", SessionName.CREATOR.createFromParcel(rewound(parcel)).name);

        Parcel shortParcel = Parcel.obtain();
        MultiTypeCreator.writeRecord(new DataPointRecord(1, "steps", 5L, 6L, null, null, null, null), shortParcel);
        // Cuts the last 8 bytes, so the record claims more data than the parcel holds; reading
        // must throw ParseException.
        shortParcel.setDataSize(shortParcel.dataSize() - 8);
        assertThrows(ParcelReader.ParseException.class,
                () -> DataPointRecord.CREATOR.createFromParcel(rewound(shortParcel)));
    }
}
