/*
 * Parcel creator that switches on a kind given at construction; kind 26 rebuilds AccountRequest by
 * reading id-tagged fields up to the end of the object header, and newArray makes arrays of it.
 */
package f4;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.parcel.codec.AccountRequest;
import reader.ParcelReader;

/**
 * Parcel creator whose kind picks the type it reads.
 * Kind 26: AccountRequest, fields 1 to 4 as its writeToParcel writes them.
 */
public final class y2_2 implements Parcelable.Creator {
    public final int kind;

    public y2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 26: {
                // end is the position where this object's fields stop, taken from the header.
                int end = ParcelReader.validateObjectHeader(parcel);
                // Fields that are absent keep these defaults of 0 and null.
                int version = 0;
                Account account = null;
                int sessionId = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits as the field id, so a header whose low
                    // 16 bits are 3 reads sessionId whatever its upper bits hold.
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            sessionId = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            signInAccount = ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            // Unknown ids are skipped, so parcels that carry extra fields still
                            // read.
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Checks that the position landed on end after the last field.
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountRequest(version, account, sessionId, signInAccount);
            }
            default:
                // Only kind 26 is handled; any other kind throws here and in newArray.
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 26:
                return new AccountRequest[size];
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }
}
