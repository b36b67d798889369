// Stand-in for the Play services GoogleSignInAccount: the signed-in account and the scopes it holds.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            String email = parcel.readString();
            Scope[] scopes = parcel.createTypedArray(Scope.CREATOR);
            return new GoogleSignInAccount(email, new HashSet<>(Arrays.asList(scopes)));
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final String email;
    /** The scopes granted so far. */
    public final Set<Scope> grantedScopes;

    public GoogleSignInAccount(String email, Set<Scope> grantedScopes) {
        this.email = email;
        // Keeps the caller's set, so the consent screen changes it in place; the real account's
        // getGrantedScopes hands out a copy.
        this.grantedScopes = grantedScopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeTypedArray(grantedScopes.toArray(new Scope[0]), flags);
    }
}
