/*
 * Rebuilds one of 30 parcelable classes from a Parcel, picking the class from the integer `type`
 * given at construction, and writes three of those classes back out. `newArray` and
 * `createFromParcel` switch on the same numbers, so each `type` pairs an array element class with
 * the object its branch builds. Every read branch works the same way: it takes an end offset from
 * the object header, loops over tagged fields until the cursor reaches that offset, and dispatches
 * on each field id. It keeps unknown ids from failing the read and passes all fields to the
 * constructor. The static writers emit the same field ids that cases 1, 24 and 25 read.
 */
package app.parcel.codec;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.MapValue;
import com.google.android.gms.fitness.data.RawDataPoint;

import java.util.ArrayList;

import action.ActionList;
import action.ActionResult;
import action.PendingAction;
import connection.AuthRequest;
import connection.AuthResult;
import connection.AuthToken;
import connection.ConnectionStatus;
import connection.SessionTag;
import fitness.DataOrigin;
import fitness.DataStreamInfo;
import fitness.FieldValue;
import fitness.SensorBatch;
import fitness.SessionEntry;
import fitness.SessionName;
import reader.ParcelReader;
import request.ReadRequest;
import request.SubscriptionRequest;
import result.ReadResult;
import tracking.DataPointRecord;
import tracking.ExtendedRecord;
import tracking.SessionBundle;
import tracking.SessionItem;
import tracking.SessionRequest;
import writer.ParcelWriter;

/**
 * Creator that reads and builds one of several parcelable types, chosen by {@code type}.
 */
public final class MultiTypeCreator implements Parcelable.Creator {
    /**
     * Branch selector shared by `newArray` and `createFromParcel`; it is final, so one instance
     * always builds the same class. The values 0 to 28 each pick a named class, and any other
     * value, including negatives, falls to the `ActionResult` branch in both methods.
     */
    public final int type;

    /**
     * Accepts any int without a range check; an unexpected value such as 40 silently produces
     * `ActionResult` arrays and objects rather than an error.
     */
    public MultiTypeCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object[] newArray(int size) {
        // The class chosen here for each `type` must match the class the same case returns in
        // `createFromParcel`; for example, `type` 12 yields `DataSet[]` here and a `DataSet`
        // there. The returned array has `size` null slots.
        switch (type) {
            case 0: return new ServiceResponse[size];
            case 1: return new ServiceRequest[size];
            case 2: return new ConnectionStatus[size];
            case 3: return new SessionTag[size];
            case 4: return new AuthRequest[size];
            case 5: return new AuthResult[size];
            case 6: return new AuthToken[size];
            case 7: return new SessionEntry[size];
            case 8: return new SensorBatch[size];
            case 9: return new SessionName[size];
            case 10: return new Bucket[size];
            case 11: return new DataPoint[size];
            case 12: return new DataSet[size];
            case 13: return new DataOrigin[size];
            case 14: return new DataType[size];
            case 15: return new DataStreamInfo[size];
            case 16: return new FieldValue[size];
            case 17: return new MapValue[size];
            case 18: return new RawDataPoint[size];
            case 19: return new SubscriptionRequest[size];
            case 20: return new ReadRequest[size];
            case 21: return new ReadResult[size];
            case 22: return new SessionRequest[size];
            case 23: return new SessionBundle[size];
            case 24: return new SessionItem[size];
            case 25: return new DataPointRecord[size];
            case 26: return new ExtendedRecord[size];
            case 27: return new PendingAction[size];
            case 28: return new ActionList[size];
            // Reached for 29 and for every value outside 0 to 28, matching the default branch of
            // `createFromParcel`.
            default: return new ActionResult[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every branch starts its locals at default values before reading, so a field missing from
        // the parcel leaves that default in the constructor call. When an id appears twice, the
        // later value replaces the earlier one, except for field 3 of case 12, which appends.
        switch (type) {
            case 0: {
                // The loop below and `ensureAtEnd` both use the returned value as the offset where
                // this object's fields end, so reading stops at the object's boundary and not at
                // the end of the whole parcel.
                int temp = ParcelReader.validateObjectHeader(parcel);
                ServiceConfig serviceConfig = null;
                boolean flag0 = false;
                boolean flag1 = false;
                int[] values0 = null;
                int value0 = 0;
                int[] values1 = null;
                // Each pass reads one field header and hands it to a `ParcelReader` helper that
                // consumes the payload. The loop ends only because those helpers move
                // `dataPosition` forward toward `temp`.
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    // Casting to `char` keeps the low 16 bits of the header int as the field id.
                    // For example, a header of 524292 gives 524292 − 8·65536 = 4.
                    switch ((char) value) {
                        case 1: {
                            // Field 1 is a nested parcelable built through
                            // `ServiceConfig.CREATOR`; it stays null when absent.
                            serviceConfig = (ServiceConfig) ParcelReader.createParcelable(parcel, value, ServiceConfig.CREATOR);
                            break;
                        }
                        case 2: {
                            flag0 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 3: {
                            flag1 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 4: {
                            values0 = ParcelReader.createIntArray(parcel, value);
                            break;
                        }
                        case 5: {
                            value0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 6: {
                            values1 = ParcelReader.createIntArray(parcel, value);
                            break;
                        }
                        default: {
                            // An id not listed above is passed to `skipUnknownField` instead of
                            // aborting the read, so the fields that follow it are still decoded.
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                // Called once after the loop with the same end offset, so the parcel cursor is
                // checked against the object boundary before the result is built.
                ParcelReader.ensureAtEnd(parcel, temp);
            
                // The constructor arguments follow field ids 1 to 6 in order, so `values0` is
                // field 4 and `values1` is field 6.
                return new ServiceResponse(
                    serviceConfig,
                    flag0,
                    flag1,
                    values0,
                    value0,
                    values1
                );
            }
            // Reads a `ServiceRequest`, mirroring `writeRequest` below field by field. No case
            // exists for id 9, so a field 9 would go to `skipUnknownField`.
            case 1: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                int intValue0 = 0;
                int intValue1 = 0;
                int intValue2 = 0;
                String stringValue0 = null;
                IBinder binderValue0 = null;
                Scope[] scopeValue0 = null;
                Bundle bundleValue0 = null;
                Account accountValue0 = null;
                SessionTag[] tag0 = null;
                SessionTag[] tag1 = null;
                boolean flag0 = false;
                int intValue3 = 0;
                boolean flag1 = false;
                String stringValue1 = null;
                // These four defaults are set before the loop so that fields 6, 7, 10 and 11 can
                // override them. When a field is absent, the request gets the shared default
                // arrays and a fresh empty `Bundle` instead of null.
                scopeValue0 = ServiceRequest.DEFAULT_SCOPES;
                bundleValue0 = new Bundle();
                tag0 = ServiceRequest.DEFAULT_TAGS;
                // Without field 10 or 11, both tag locals refer to the one `DEFAULT_TAGS` array.
                // When only field 10 is present, `tag1` still holds the default and not the array
                // just read.
                tag1 = tag0;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 2: {
                            intValue1 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 3: {
                            intValue2 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 4: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 5: {
                            binderValue0 = ParcelReader.readIBinder(parcel, value);
                            break;
                        }
                        case 6: {
                            // The typed array is rebuilt through `Scope.CREATOR` and replaces the
                            // default scopes only when field 6 is present.
                            scopeValue0 = (Scope[]) ParcelReader.createTypedArray(parcel, value, Scope.CREATOR);
                            break;
                        }
                        case 7: {
                            bundleValue0 = ParcelReader.createBundle(parcel, value);
                            break;
                        }
                        case 8: {
                            // `Account.CREATOR` rebuilds the account; it stays null when field 8
                            // is absent.
                            accountValue0 = (Account) ParcelReader.createParcelable(parcel, value, Account.CREATOR);
                            break;
                        }
                        case 10: {
                            // Fields 10 and 11 both hold `SessionTag` arrays; `writeRequest` fills
                            // them from `self.tags` and `self.tags1`.
                            tag0 = (SessionTag[]) ParcelReader.createTypedArray(parcel, value, SessionTag.CREATOR);
                            break;
                        }
                        case 11: {
                            tag1 = (SessionTag[]) ParcelReader.createTypedArray(parcel, value, SessionTag.CREATOR);
                            break;
                        }
                        case 12: {
                            flag0 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 13: {
                            intValue3 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 14: {
                            flag1 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 15: {
                            stringValue1 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                // The arguments follow field ids 1 to 8 and then 10 to 15, the same order
                // `writeRequest` uses to write them.
                return new ServiceRequest(
                    intValue0,
                    intValue1,
                    intValue2,
                    stringValue0,
                    binderValue0,
                    scopeValue0,
                    bundleValue0,
                    accountValue0,
                    tag0,
                    tag1,
                    flag0,
                    intValue3,
                    flag1,
                    stringValue1
                );
            }
            // Reads a `ConnectionStatus` from up to four fields. The local names do not follow
            // field order: field 1 lands in `intValue1` and field 2 in `intValue0`.
            case 2: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                int intValue0 = 0;
                PendingIntent pendingIntentValue0 = null;
                String stringValue0 = null;
                int intValue1 = 0;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            intValue1 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 2: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 3: {
                            // Field 3 is a `PendingIntent` rebuilt through its platform `CREATOR`;
                            // it stays null when absent.
                            pendingIntentValue0 = (PendingIntent) ParcelReader.createParcelable(parcel, value, PendingIntent.CREATOR);
                            break;
                        }
                        case 4: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                // Field 1 comes first in the call and field 2 second, so the constructor still
                // receives the ids in order 1, 2, 3, 4 despite the swapped local names.
                return new ConnectionStatus(
                    intValue1,
                    intValue0,
                    pendingIntentValue0,
                    stringValue0
                );
            }
            // Reads a `SessionTag` made of a string (field 1), an int (field 2) and a long (field
            // 3).
            case 3: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                int intValue0 = 0;
                String stringValue0 = null;
                // Starts at -1 rather than 0, so a tag written without field 3 reaches the
                // constructor with -1.
                long longValue0 = -1L;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 2: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 3: {
                            longValue0 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                // The constructor takes the fields in the order int, long, string, which is field
                // 2, field 3, field 1 and not the id order.
                return new SessionTag(
                    intValue0,
                    longValue0,
                    stringValue0
                );
            }
            // Reads an `AuthRequest` from a string, a binder and four booleans. The arguments
            // below follow ids 1 to 6 in order, and each boolean defaults to false when absent.
            case 4: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                String stringValue0 = null;
                IBinder binderValue0 = null;
                boolean flag0 = false;
                boolean flag1 = false;
                boolean flag2 = false;
                boolean flag3 = false;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 2: {
                            flag0 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 3: {
                            flag1 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 4: {
                            // Field 4 is read as a raw `IBinder` through `readIBinder`, not as a
                            // parcelable, and stays null when absent.
                            binderValue0 = ParcelReader.readIBinder(parcel, value);
                            break;
                        }
                        case 5: {
                            flag2 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 6: {
                            flag3 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new AuthRequest(
                    stringValue0,
                    flag0,
                    flag1,
                    binderValue0,
                    flag2,
                    flag3
                );
            }
            // Reads an `AuthResult` whose constructor order differs from its ids: the call passes
            // field 3, field 4, field 2 and then field 1.
            case 5: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                boolean flag0 = false;
                String stringValue0 = null;
                int intValue0 = 0;
                int intValue1 = 0;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            flag0 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 2: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 3: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 4: {
                            intValue1 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new AuthResult(
                    intValue0,
                    intValue1,
                    stringValue0,
                    flag0
                );
            }
            // Reads an `AuthToken` from a string (field 1), a binder (field 2) and two booleans
            // (fields 3 and 4).
            case 6: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                String stringValue0 = null;
                int intValue0 = 0;
                boolean flag0 = false;
                IBinder binderValue0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 2: {
                            binderValue0 = ParcelReader.readIBinder(parcel, value);
                            break;
                        }
                        case 3: {
                            flag0 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 4: {
                            // Field 4 is read as a boolean, stored as 1 or 0, and turned back into
                            // a boolean by the `!= 0` test in the constructor call. For example,
                            // true becomes 1 and then true again, and an absent field stays 0,
                            // which gives false.
                            intValue0 = ParcelReader.readBoolean(parcel, value) ? 1 : 0;
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new AuthToken(
                    stringValue0,
                    binderValue0,
                    flag0,
                    intValue0 != 0
                );
            }
            // Reads a `SessionEntry` from two longs, three strings, an int, a nested `SessionName`
            // and an optional `Long`. No case exists for id 6, so a field 6 is skipped.
            case 7: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                long longValue0 = 0L;
                long longValue1 = 0L;
                String stringValue0 = null;
                String stringValue1 = null;
                String stringValue2 = null;
                int intValue0 = 0;
                SessionName sessionNameValue0 = null;
                // Boxed so that "absent" and "present but empty" both produce null rather than 0.
                Long longValue2 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            longValue0 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 2: {
                            longValue1 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 3: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 4: {
                            stringValue1 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 5: {
                            stringValue2 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 7: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 8: {
                            sessionNameValue0 = (SessionName) ParcelReader.createParcelable(parcel, value, SessionName.CREATOR);
                            break;
                        }
                        case 9: {
                            // The optional long is decoded by hand. A declared size of 0 yields
                            // null. Otherwise `requireSize` checks the size against 8, and
                            // `readLong` consumes exactly those 8 bytes, which leaves the cursor
                            // at the end of the field.
                            int data = ParcelReader.readSize(parcel, value);
                            if (data == 0) {
                                longValue2 = null;
                            } else {
                                ParcelReader.requireSize(parcel, data, 8);
                                longValue2 = parcel.readLong();
                            }
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                // The arguments follow field ids 1, 2, 3, 4, 5, 7, 8 and 9 in order, with the
                // optional `Long` last.
                return new SessionEntry(
                    longValue0,
                    longValue1,
                    stringValue0,
                    stringValue1,
                    stringValue2,
                    intValue0,
                    sessionNameValue0,
                    longValue2
                );
            }
            // Reads a `SensorBatch` holding scalars, a string, a `Bundle` and three primitive
            // arrays. The arguments below follow ids 1 to 8 in order.
            case 8: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                int intValue0 = 0;
                boolean flag0 = false;
                float floatValue0 = 0.0f;
                String stringValue0 = null;
                Bundle bundleValue0 = null;
                int[] values0 = null;
                float[] values1 = null;
                byte[] values2 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 2: {
                            flag0 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 3: {
                            // A float field has no dedicated helper here, so `requireFieldSize`
                            // checks the header's payload size against 4 before `readFloat`
                            // consumes 4 bytes.
                            ParcelReader.requireFieldSize(parcel, value, 4);
                            floatValue0 = parcel.readFloat();
                            break;
                        }
                        case 4: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 5: {
                            bundleValue0 = ParcelReader.createBundle(parcel, value);
                            break;
                        }
                        case 6: {
                            values0 = ParcelReader.createIntArray(parcel, value);
                            break;
                        }
                        case 7: {
                            // The float array is read by hand. The size is taken first, and the
                            // cursor position right after it is saved in `temp0` as the start of
                            // the payload.
                            int data = ParcelReader.readSize(parcel, value);
                            int temp0 = parcel.dataPosition();
                            // A zero size leaves `values1` null and does not move the cursor,
                            // because an empty payload has nothing to skip.
                            if (data == 0) {
                                values1 = null;
                            } else {
                                values1 = parcel.createFloatArray();
                                // Moves the cursor to exactly `temp0 + data` regardless of how
                                // many bytes `createFloatArray` consumed, so the next header is
                                // read from the right place. For example, with a start of 100 and
                                // a size of 16, reading resumes at 116.
                                parcel.setDataPosition(temp0 + data);
                            }
                            break;
                        }
                        case 8: {
                            values2 = ParcelReader.createByteArray(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new SensorBatch(
                    intValue0,
                    flag0,
                    floatValue0,
                    stringValue0,
                    bundleValue0,
                    values0,
                    values1,
                    values2
                );
            }
            // Reads a `SessionName` that carries only one string, field 1. Any other id is
            // skipped, and the string stays null when field 1 is absent.
            case 9: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                String stringValue0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new SessionName(
                    stringValue0
                );
            }
            // Reads a `Bucket`: two longs (fields 1 and 2), a nested `SessionEntry` (field 3), two
            // ints (fields 4 and 6) and a list of `DataSet` objects (field 5).
            case 10: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                long longValue0 = 0L;
                long longValue1 = 0L;
                int intValue0 = 0;
                int intValue1 = 0;
                SessionEntry sessionEntryValue0 = null;
                ArrayList values0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            longValue0 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 2: {
                            longValue1 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 3: {
                            sessionEntryValue0 = (SessionEntry) ParcelReader.createParcelable(parcel, value, SessionEntry.CREATOR);
                            break;
                        }
                        case 4: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 5: {
                            // Each list element is rebuilt through `DataSet.CREATOR`. The list
                            // stays null when field 5 is absent, rather than empty.
                            values0 = ParcelReader.createTypedList(parcel, value, DataSet.CREATOR);
                            break;
                        }
                        case 6: {
                            intValue1 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                // The arguments follow field ids 1 to 6 in order.
                return new Bucket(
                    longValue0,
                    longValue1,
                    sessionEntryValue0,
                    intValue0,
                    values0,
                    intValue1
                );
            }
            // Reads a `DataPoint`. No case exists for id 2, so a field 2 is skipped. The arguments
            // follow fields 1, 3, 4, 5, 6 and 7.
            case 11: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                long longValue0 = 0L;
                long longValue1 = 0L;
                long longValue2 = 0L;
                DataOrigin dataOriginValue0 = null;
                SensorBatch[] valuesValue0 = null;
                DataOrigin dataOriginValue1 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            // Fields 1 and 6 both decode a `DataOrigin` and fill separate locals,
                            // which become the first and fifth constructor arguments.
                            dataOriginValue0 = (DataOrigin) ParcelReader.createParcelable(parcel, value, DataOrigin.CREATOR);
                            break;
                        }
                        case 3: {
                            longValue0 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 4: {
                            longValue1 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 5: {
                            // Field 5 holds the point's values as a `SensorBatch` array; the same
                            // element type is read by case 18.
                            valuesValue0 = (SensorBatch[]) ParcelReader.createTypedArray(parcel, value, SensorBatch.CREATOR);
                            break;
                        }
                        case 6: {
                            dataOriginValue1 = (DataOrigin) ParcelReader.createParcelable(parcel, value, DataOrigin.CREATOR);
                            break;
                        }
                        case 7: {
                            longValue2 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new DataPoint(
                    dataOriginValue0,
                    longValue0,
                    longValue1,
                    valuesValue0,
                    dataOriginValue1,
                    longValue2
                );
            }
            // Reads a `DataSet`. Its int field has id 1000 and is matched inside the default
            // branch rather than by a case label. The constructor receives the field 1000 int
            // first.
            case 12: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                int intValue0 = 0;
                DataOrigin dataOriginValue0 = null;
                // Unlike every other list local in this method, this one starts as an empty list
                // and is never reassigned. The result therefore holds an empty list, not null,
                // when field 3 is absent.
                ArrayList values0 = new ArrayList();
                ArrayList values1 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            dataOriginValue0 = (DataOrigin) ParcelReader.createParcelable(parcel, value, DataOrigin.CREATOR);
                            break;
                        }
                        case 3: {
                            // The class loader of this class is handed to `readList` so that it
                            // can resolve the classes of the list elements it reads.
                            ClassLoader classLoader = MultiTypeCreator.class.getClassLoader();
                            int data = ParcelReader.readSize(parcel, value);
                            int temp0 = parcel.dataPosition();
                            if (data != 0) {
                                // `readList` appends into `values0` instead of replacing it, so if
                                // field 3 appears twice, the elements of both occurrences end up
                                // in one list.
                                parcel.readList(values0, classLoader);
                                // As in case 8, the cursor is set to the payload start plus the
                                // declared size after the list is read, so the next header lines
                                // up with the end of this field.
                                parcel.setDataPosition(temp0 + data);
                            }
                            break;
                        }
                        case 4: {
                            // Field 4 is a separate list of `DataOrigin` objects that stays null
                            // when absent. This differs from `values0`.
                            values1 = ParcelReader.createTypedList(parcel, value, DataOrigin.CREATOR);
                            break;
                        }
                        default: {
                            // field id 1000 carries an int
                            if ((char) value != 1000) {
                                // Every id other than 1000 reaching this branch, including 2, is
                                // skipped.
                                ParcelReader.skipUnknownField(parcel, value);
                            } else {
                                intValue0 = ParcelReader.readInt(parcel, value);
                            }
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new DataSet(
                    intValue0,
                    dataOriginValue0,
                    values0,
                    values1
                );
            }
            // Reads a `DataOrigin`: a `DataType` (field 1), an int (field 3), a `DataStreamInfo`
            // (field 4), a `SessionName` (field 5) and a string (field 6). No case exists for id
            // 2, and the arguments follow the listed ids in order.
            case 13: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                int intValue0 = 0;
                DataType dataTypeValue0 = null;
                DataStreamInfo dataStreamInfoValue0 = null;
                SessionName sessionNameValue0 = null;
                String stringValue0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            dataTypeValue0 = (DataType) ParcelReader.createParcelable(parcel, value, DataType.CREATOR);
                            break;
                        }
                        case 3: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 4: {
                            dataStreamInfoValue0 = (DataStreamInfo) ParcelReader.createParcelable(parcel, value, DataStreamInfo.CREATOR);
                            break;
                        }
                        case 5: {
                            sessionNameValue0 = (SessionName) ParcelReader.createParcelable(parcel, value, SessionName.CREATOR);
                            break;
                        }
                        case 6: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new DataOrigin(
                    dataTypeValue0,
                    intValue0,
                    dataStreamInfoValue0,
                    sessionNameValue0,
                    stringValue0
                );
            }
            // Reads a `DataType` from three strings and a list of `FieldValue`. The constructor
            // receives fields 1, 3, 4 and then the list from field 2, so the list comes last.
            case 14: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                String stringValue0 = null;
                String stringValue1 = null;
                ArrayList values0 = null;
                String stringValue2 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 2: {
                            // Each element is rebuilt through `FieldValue.CREATOR`, which is
                            // handled by case 16 when it refers to this class. The list stays null
                            // when absent.
                            values0 = ParcelReader.createTypedList(parcel, value, FieldValue.CREATOR);
                            break;
                        }
                        case 3: {
                            stringValue1 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 4: {
                            stringValue2 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new DataType(
                    stringValue0,
                    stringValue1,
                    stringValue2,
                    values0
                );
            }
            // Reads a `DataStreamInfo` from three strings (fields 1, 2 and 4) and two ints (fields
            // 5 and 6). A field 3 is skipped, and the arguments follow the handled ids in order.
            case 15: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                String stringValue0 = null;
                String stringValue1 = null;
                String stringValue2 = null;
                int intValue0 = 0;
                int intValue1 = 0;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 2: {
                            stringValue1 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 4: {
                            stringValue2 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 5: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 6: {
                            intValue1 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new DataStreamInfo(
                    stringValue0,
                    stringValue1,
                    stringValue2,
                    intValue0,
                    intValue1
                );
            }
            // Reads a `FieldValue` from a string, an int and an optional `Boolean`, passed to the
            // constructor in id order 1, 2, 3.
            case 16: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                String stringValue0 = null;
                int intValue0 = 0;
                Boolean booleanValue0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 2: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 3: {
                            // The optional boolean travels as a 4-byte int. A zero size gives
                            // null; otherwise any non-zero int reads as true. For example, 1 gives
                            // true and 0 gives false.
                            int data = ParcelReader.readSize(parcel, value);
                            if (data == 0) {
                                booleanValue0 = null;
                            } else {
                                ParcelReader.requireSize(parcel, data, 4);
                                booleanValue0 = parcel.readInt() != 0;
                            }
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new FieldValue(
                    stringValue0,
                    intValue0,
                    booleanValue0
                );
            }
            // Reads a `MapValue` from an int (field 1) and a float (field 2). The float uses the
            // same 4-byte size check as case 8 and keeps 0.0f when absent.
            case 17: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                int intValue0 = 0;
                float floatValue0 = 0.0f;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 2: {
                            ParcelReader.requireFieldSize(parcel, value, 4);
                            floatValue0 = parcel.readFloat();
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new MapValue(
                    intValue0,
                    floatValue0
                );
            }
            // Reads a `RawDataPoint`: three longs (fields 1, 2 and 6), a `SensorBatch` array
            // (field 3) and two ints (fields 4 and 5). The arguments follow ids 1 to 6 in order.
            case 18: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                long longValue0 = 0L;
                long longValue1 = 0L;
                long longValue2 = 0L;
                int intValue0 = 0;
                int intValue1 = 0;
                SensorBatch[] valuesValue0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            longValue0 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 2: {
                            longValue1 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 3: {
                            valuesValue0 = (SensorBatch[]) ParcelReader.createTypedArray(parcel, value, SensorBatch.CREATOR);
                            break;
                        }
                        case 4: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 5: {
                            intValue1 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 6: {
                            longValue2 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new RawDataPoint(
                    longValue0,
                    longValue1,
                    valuesValue0,
                    intValue0,
                    intValue1,
                    longValue2
                );
            }
            // Reads a `SubscriptionRequest` from a binder (field 1), a `DataType` (field 2) and a
            // boolean (field 4). A field 3 is skipped.
            case 19: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                IBinder binderValue0 = null;
                DataType dataTypeValue0 = null;
                boolean flag0 = false;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            binderValue0 = ParcelReader.readIBinder(parcel, value);
                            break;
                        }
                        case 2: {
                            dataTypeValue0 = (DataType) ParcelReader.createParcelable(parcel, value, DataType.CREATOR);
                            break;
                        }
                        case 4: {
                            flag0 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new SubscriptionRequest(
                    binderValue0,
                    dataTypeValue0,
                    flag0
                );
            }
            // Reads a `ReadRequest`, the largest field set in this method apart from case 26. Ids
            // 11 and 15 to 17 have no case and are skipped. The constructor receives the handled
            // ids 1 to 10, 12 to 14, 18 and 19 in ascending order.
            case 20: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                ArrayList values0 = null;
                ArrayList values1 = null;
                long longValue0 = 0L;
                long longValue1 = 0L;
                ArrayList values2 = null;
                ArrayList values3 = null;
                int intValue0 = 0;
                long longValue2 = 0L;
                DataOrigin dataOriginValue0 = null;
                int intValue1 = 0;
                boolean flag0 = false;
                boolean flag1 = false;
                IBinder binderValue0 = null;
                ArrayList values4 = null;
                ArrayList values5 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            // Fields 1 and 5 are both `DataType` lists, and fields 2 and 6 are
                            // both `DataOrigin` lists. Each fills its own local, so swapping ids
                            // between these pairs would silently swap the constructor arguments.
                            values0 = ParcelReader.createTypedList(parcel, value, DataType.CREATOR);
                            break;
                        }
                        case 2: {
                            values1 = ParcelReader.createTypedList(parcel, value, DataOrigin.CREATOR);
                            break;
                        }
                        case 3: {
                            longValue0 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 4: {
                            longValue1 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 5: {
                            values2 = ParcelReader.createTypedList(parcel, value, DataType.CREATOR);
                            break;
                        }
                        case 6: {
                            values3 = ParcelReader.createTypedList(parcel, value, DataOrigin.CREATOR);
                            break;
                        }
                        case 7: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 8: {
                            longValue2 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 9: {
                            dataOriginValue0 = (DataOrigin) ParcelReader.createParcelable(parcel, value, DataOrigin.CREATOR);
                            break;
                        }
                        case 10: {
                            intValue1 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 12: {
                            flag0 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 13: {
                            flag1 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 14: {
                            binderValue0 = ParcelReader.readIBinder(parcel, value);
                            break;
                        }
                        case 18: {
                            // Fields 18 and 19 are lists of longs built by `createLongList`; each
                            // stays null when absent.
                            values4 = ParcelReader.createLongList(parcel, value);
                            break;
                        }
                        case 19: {
                            values5 = ParcelReader.createLongList(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new ReadRequest(
                    values0,
                    values1,
                    longValue0,
                    longValue1,
                    values2,
                    values3,
                    intValue0,
                    longValue2,
                    dataOriginValue0,
                    intValue1,
                    flag0,
                    flag1,
                    binderValue0,
                    values4,
                    values5
                );
            }
            // Reads a `ReadResult` from a `Status` (field 1) and a nested `DataSet` (field 2). The
            // `DataSet` goes through `DataSet.CREATOR` and not directly through case 12.
            case 21: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                Status statusValue0 = null;
                DataSet dataSetValue0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            statusValue0 = (Status) ParcelReader.createParcelable(parcel, value, Status.CREATOR);
                            break;
                        }
                        case 2: {
                            dataSetValue0 = (DataSet) ParcelReader.createParcelable(parcel, value, DataSet.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new ReadResult(
                    statusValue0,
                    dataSetValue0
                );
            }
            // Reads a `SessionRequest` whose ids run from 2 to 12; a field 1 is skipped. The
            // constructor receives them in id order, so field 8 (`sessionItemValue1`) comes before
            // field 10 (`sessionItemValue0`) despite their local names.
            case 22: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                String stringValue0 = null;
                String stringValue1 = null;
                long longValue0 = 0L;
                long longValue1 = 0L;
                DataPointRecord dataPointRecordValue0 = null;
                boolean flag0 = false;
                long longValue2 = 0L;
                SessionItem sessionItemValue0 = null;
                SessionItem sessionItemValue1 = null;
                String stringValue2 = null;
                SessionItem sessionItemValue2 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 2: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 3: {
                            stringValue1 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 4: {
                            dataPointRecordValue0 = (DataPointRecord) ParcelReader.createParcelable(parcel, value, DataPointRecord.CREATOR);
                            break;
                        }
                        case 5: {
                            longValue0 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 6: {
                            flag0 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 7: {
                            stringValue2 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 8: {
                            // Fields 8, 10 and 12 each decode a `SessionItem`, which `writeItem`
                            // produces when it is written from this class.
                            sessionItemValue1 = (SessionItem) ParcelReader.createParcelable(parcel, value, SessionItem.CREATOR);
                            break;
                        }
                        case 9: {
                            longValue1 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 10: {
                            sessionItemValue0 = (SessionItem) ParcelReader.createParcelable(parcel, value, SessionItem.CREATOR);
                            break;
                        }
                        case 11: {
                            longValue2 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 12: {
                            sessionItemValue2 = (SessionItem) ParcelReader.createParcelable(parcel, value, SessionItem.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new SessionRequest(
                    stringValue0,
                    stringValue1,
                    dataPointRecordValue0,
                    longValue0,
                    flag0,
                    stringValue2,
                    sessionItemValue1,
                    longValue1,
                    sessionItemValue0,
                    longValue2,
                    sessionItemValue2
                );
            }
            // Reads a `SessionBundle` whose only field has id 2; the `Bundle` stays null when
            // absent.
            case 23: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                Bundle bundleValue0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 2: {
                            bundleValue0 = ParcelReader.createBundle(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new SessionBundle(
                    bundleValue0
                );
            }
            // Reads a `SessionItem`, the inverse of `writeItem`. Both use ids 2 to 5, and the
            // constructor receives them in that order.
            case 24: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                String stringValue0 = null;
                SessionBundle sessionBundleValue0 = null;
                String stringValue1 = null;
                long longValue0 = 0L;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 2: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 3: {
                            sessionBundleValue0 = (SessionBundle) ParcelReader.createParcelable(parcel, value, SessionBundle.CREATOR);
                            break;
                        }
                        case 4: {
                            stringValue1 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 5: {
                            longValue0 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new SessionItem(
                    stringValue0,
                    sessionBundleValue0,
                    stringValue1,
                    longValue0
                );
            }
            // Reads a `DataPointRecord`, the inverse of `writeRecord`. Fields 4, 5 and 8 are
            // optional boxed values that stay null unless they are present with a non-zero size.
            case 25: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                int intValue0 = 0;
                String stringValue0 = null;
                long longValue0 = 0L;
                Long longValue1 = null;
                Float floatValue0 = null;
                String stringValue1 = null;
                String stringValue2 = null;
                Double doubleValue0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 2: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 3: {
                            longValue0 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 4: {
                            // For the optional long, a zero size gives null. A non-zero size must
                            // pass the check against 8 before exactly 8 bytes are read. Field 8
                            // follows the same pattern for a `Double`.
                            int data = ParcelReader.readSize(parcel, value);
                            if (data == 0) {
                                longValue1 = null;
                            } else {
                                ParcelReader.requireSize(parcel, data, 8);
                                longValue1 = parcel.readLong();
                            }
                            break;
                        }
                        case 5: {
                            // For the optional float, the size is checked against 4 instead of 8,
                            // matching the 4-byte payload that `writeRecord` emits for field 5.
                            int data = ParcelReader.readSize(parcel, value);
                            if (data == 0) {
                                floatValue0 = null;
                            } else {
                                ParcelReader.requireSize(parcel, data, 4);
                                floatValue0 = parcel.readFloat();
                            }
                            break;
                        }
                        case 6: {
                            stringValue1 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 7: {
                            stringValue2 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 8: {
                            int data = ParcelReader.readSize(parcel, value);
                            if (data == 0) {
                                doubleValue0 = null;
                            } else {
                                ParcelReader.requireSize(parcel, data, 8);
                                doubleValue0 = parcel.readDouble();
                            }
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                // The arguments follow ids 1 to 8 in order, which is also the order `writeRecord`
                // writes them.
                return new DataPointRecord(
                    intValue0,
                    stringValue0,
                    longValue0,
                    longValue1,
                    floatValue0,
                    stringValue1,
                    stringValue2,
                    doubleValue0
                );
            }
            // Reads an `ExtendedRecord` with up to 26 fields. Ids 1, 17 and 20 have no case and
            // are skipped. The constructor receives the handled ids in ascending order, from field
            // 2 through field 29.
            case 26: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                // Fields 26 and 25 default to empty strings rather than null, so a record without
                // them still passes non-null strings in those two argument positions.
                String stringValue0 = "";
                String stringValue1 = "";
                String stringValue2 = null;
                String stringValue3 = null;
                String stringValue4 = null;
                String stringValue5 = null;
                String stringValue6 = null;
                long longValue0 = 0L;
                long longValue1 = 0L;
                String stringValue7 = null;
                String stringValue8 = null;
                long longValue2 = 0L;
                long longValue3 = 0L;
                // These defaults differ from the usual zero values: fields 9 and 16 default to
                // true, and field 11 defaults to -2147483648 when absent.
                boolean flag0 = true;
                boolean flag1 = false;
                boolean flag2 = true;
                long longValue4 = -2147483648L;
                boolean flag3 = false;
                int intValue0 = 0;
                String stringValue9 = null;
                long longValue5 = 0L;
                ArrayList values0 = null;
                String stringValue10 = null;
                boolean flag4 = false;
                long longValue6 = 0L;
                Boolean booleanValue0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 2: {
                            stringValue2 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 3: {
                            stringValue3 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 4: {
                            stringValue4 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 5: {
                            stringValue5 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 6: {
                            longValue0 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 7: {
                            longValue1 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 8: {
                            stringValue6 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 9: {
                            flag0 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 10: {
                            flag1 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 11: {
                            longValue4 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 12: {
                            stringValue7 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 13: {
                            longValue2 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 14: {
                            longValue3 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 15: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 16: {
                            flag2 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 18: {
                            flag3 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 19: {
                            stringValue8 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 21: {
                            // The optional `Boolean` of field 21 uses the same encoding as case
                            // 16: a zero size gives null, and otherwise a 4-byte int is read where
                            // non-zero means true.
                            int data = ParcelReader.readSize(parcel, value);
                            if (data == 0) {
                                booleanValue0 = null;
                            } else {
                                ParcelReader.requireSize(parcel, data, 4);
                                booleanValue0 = parcel.readInt() != 0;
                            }
                            break;
                        }
                        case 22: {
                            longValue5 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        case 23: {
                            // Field 23 is a list of strings built by `createStringList`; it stays
                            // null when absent.
                            values0 = ParcelReader.createStringList(parcel, value);
                            break;
                        }
                        case 24: {
                            stringValue9 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 25: {
                            stringValue1 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 26: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 27: {
                            stringValue10 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        case 28: {
                            flag4 = ParcelReader.readBoolean(parcel, value);
                            break;
                        }
                        case 29: {
                            longValue6 = ParcelReader.readLong(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                // Local names do not follow ids here. For example, `stringValue9` is field 24,
                // `stringValue1` is field 25 and `stringValue0` is field 26. The call order is the
                // ascending id order.
                return new ExtendedRecord(
                    stringValue2,
                    stringValue3,
                    stringValue4,
                    stringValue5,
                    longValue0,
                    longValue1,
                    stringValue6,
                    flag0,
                    flag1,
                    longValue4,
                    stringValue7,
                    longValue2,
                    longValue3,
                    intValue0,
                    flag2,
                    flag3,
                    stringValue8,
                    booleanValue0,
                    longValue5,
                    values0,
                    stringValue9,
                    stringValue1,
                    stringValue0,
                    stringValue10,
                    flag4,
                    longValue6
                );
            }
            // Reads a `PendingAction` from two ints (fields 1 and 2) and an `Intent` (field 3)
            // rebuilt through `Intent.CREATOR`. The arguments follow ids 1 to 3.
            case 27: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                int intValue0 = 0;
                int intValue1 = 0;
                Intent intentValue0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 2: {
                            intValue1 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 3: {
                            intentValue0 = (Intent) ParcelReader.createParcelable(parcel, value, Intent.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new PendingAction(
                    intValue0,
                    intValue1,
                    intentValue0
                );
            }
            // Reads an `ActionList` from a string list (field 1) and a string (field 2). The list
            // stays null when absent.
            case 28: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                ArrayList values0 = null;
                String stringValue0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            values0 = ParcelReader.createStringList(parcel, value);
                            break;
                        }
                        case 2: {
                            stringValue0 = ParcelReader.createString(parcel, value);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new ActionList(
                    values0,
                    stringValue0
                );
            }
            // Handles `type` 29 and any value outside 0 to 28 by reading an `ActionResult` from an
            // int (field 1) and a nested `AccountRequest` (field 2).
            default: {
                int temp = ParcelReader.validateObjectHeader(parcel);
                int intValue0 = 0;
                AccountRequest accountRequestValue0 = null;
                while (parcel.dataPosition() < temp) {
                    int value = parcel.readInt();
                    switch ((char) value) {
                        case 1: {
                            intValue0 = ParcelReader.readInt(parcel, value);
                            break;
                        }
                        case 2: {
                            accountRequestValue0 = (AccountRequest) ParcelReader.createParcelable(parcel, value, AccountRequest.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, value);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, temp);
            
                return new ActionResult(
                    intValue0,
                    accountRequestValue0
                );
            }
        }
    }

    /**
     * Writes a `ServiceRequest` with the same field ids that case 1 of `createFromParcel` reads: 1
     * to 8, then 10 to 15. Every field write sits between `beginObjectHeader` and
     * `finishObjectHeader`, and the latter takes the start value the former returned.
     */
    public static void writeRequest(ServiceRequest self, Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeInt(dest, 1, self.version);
        ParcelWriter.writeInt(dest, 2, self.pid);
        ParcelWriter.writeInt(dest, 3, self.uid);
        ParcelWriter.writeString(dest, 4, self.packageName);
        ParcelWriter.writeIBinder(dest, 5, self.serviceBinder);
        // `flags` is passed on only to the array and parcelable writes, because the nested objects
        // may need it while plain ints, strings and booleans do not.
        ParcelWriter.writeTypedArray(dest, 6, self.scopes, flags);
        ParcelWriter.writeBundle(dest, 7, self.extras);
        ParcelWriter.writeParcelable(dest, 8, self.account, flags);
        // `self.tags` goes to field 10 and `self.tags1` to field 11, which case 1 reads back into
        // `tag0` and `tag1` in that order.
        ParcelWriter.writeTypedArray(dest, 10, self.tags, flags);
        ParcelWriter.writeTypedArray(dest, 11, self.tags1, flags);
        ParcelWriter.writeBoolean(dest, 12, self.flag);
        ParcelWriter.writeInt(dest, 13, self.mode);
        ParcelWriter.writeBoolean(dest, 14, self.flag1);
        ParcelWriter.writeString(dest, 15, self.sessionId);
        // Closes the object opened above. A field written after this call would lie past the end
        // offset that the reader's loop stops at.
        ParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Writes a `SessionItem` with ids 2 to 5, matching case 24. Only the nested `SessionBundle`
     * receives `flags`.
     */
    public static void writeItem(SessionItem self, Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(dest, 2, self.name);
        ParcelWriter.writeParcelable(dest, 3, self.bundle, flags);
        ParcelWriter.writeString(dest, 4, self.tag);
        ParcelWriter.writeLong(dest, 5, self.timestamp);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Writes a `DataPointRecord` with ids 1 to 8, matching case 25. Its three boxed fields are
     * written only when non-null, so the reader keeps its null default for them. This method takes
     * no `flags` because nothing nested is written.
     */
    public static void writeRecord(DataPointRecord self, Parcel dest) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeInt(dest, 1, self.index);
        ParcelWriter.writeString(dest, 2, self.name);
        ParcelWriter.writeLong(dest, 3, self.timestamp);

        Long timestamp = self.optionalTimestamp;
        // The header int and its payload are written directly rather than through a helper. The
        // reader's `char` cast recovers field 4 from 524292 (524292 − 8·65536 = 4), and then reads
        // the 8-byte long.
        if (timestamp != null) {
            // header for field 4 with an 8-byte payload
            dest.writeInt(524292);
            dest.writeLong(timestamp);
        }

        // Field 5 follows the same rule, with a 4-byte payload.
        Float optionalFloat = self.optionalFloat;
        // In the same way, a `char` cast of 262149 gives 262149 − 4·65536 = 5, so case 25 routes
        // this float to field 5 and checks its size against 4.
        if (optionalFloat != null) {
            // header for field 5 with a 4-byte payload
            dest.writeInt(262149);
            dest.writeFloat(optionalFloat);
        }

        // Fields 6 and 7 are written through the string helper between the two optional blocks,
        // keeping the id order 1 to 8 that the reader's constructor call also uses.
        ParcelWriter.writeString(dest, 6, self.valueText);
        ParcelWriter.writeString(dest, 7, self.unit);

        Double value = self.optionalValue;
        // A `char` cast of 524296 gives 8, so this double reaches field 8 of case 25, where its
        // 8-byte size is checked before `readDouble`.
        if (value != null) {
            // header for field 8 with an 8-byte payload
            dest.writeInt(524296);
            dest.writeDouble(value);
        }

        // Closes the object after field 8. If all three optional values are null, only fields 1,
        // 2, 3, 6 and 7 lie inside it.
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
