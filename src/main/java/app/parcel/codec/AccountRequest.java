/*
 * Parcelable value holding a version, an account, a session id and a signed-in account, flattened
 * into a Parcel as one object of numbered fields and rebuilt through CREATOR.
 */
package app.parcel.codec;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import f4.y2_2;
import reader.ParcelReader;
import writer.ParcelWriter;

public final class AccountRequest extends AbstractSafeParcelable {
    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so this
     * field's name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<AccountRequest> CREATOR = new y2_2(26);
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;
    public final int version;

    /**
     * Stores the four arguments unchanged, with no checks, in fields that are final and so never
     * change after construction.
     */
    public AccountRequest(int version, Account account, int sessionId, GoogleSignInAccount googleSignInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = googleSignInAccount;
    }

    /**
     * Field ids 1 to 4 must match those the CREATOR reads back. Every field has to be written
     * between beginObjectHeader, which opens the header, and finishObjectHeader, which closes it.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // header keeps the position returned by beginObjectHeader; finishObjectHeader needs that
        // same value to close the object.
        int header = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeInt(parcel, 1, this.version);
        // The flags given to writeToParcel are passed on, so both nested parcelables are written
        // with the caller's flags.
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
        ParcelWriter.writeInt(parcel, 3, this.sessionId);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
