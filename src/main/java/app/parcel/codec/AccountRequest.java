package app.parcel.codec;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import f4.y2_2;
import reader.ParcelReader;

public final class AccountRequest extends d5.a_2 {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new y2_2(26);
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;
    public final int version;

    public AccountRequest(int version, Account account, int sessionId, GoogleSignInAccount googleSignInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = googleSignInAccount;
    }

    /**
     * Field ids 1 to 4 must match those the CREATOR reads back. Every field has to be written
     * between D, which opens the header, and P, which closes it.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = i7.b_2.D(parcel, ParcelReader.OBJECT_HEADER);
        i7.b_2.s(parcel, 1, this.version);
        i7.b_2.w(parcel, 2, this.account, flags);
        i7.b_2.s(parcel, 3, this.sessionId);
        i7.b_2.w(parcel, 4, this.signInAccount, flags);
        i7.b_2.P(parcel, header);
    }
}
