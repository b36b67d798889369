/*
 * Carries a caller's identity, binder, scopes, extras, account, two tag arrays, flags, a mode and
 * a session id to a service as one parcel object. Writing is delegated to
 * MultiTypeCreator.writeRequest and reading to MultiTypeCreator with type 1, so field order and
 * ids are set there rather than here. All fields are final and set only by the constructor.
 */
package app.parcel.codec;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import connection.SessionTag;

/** Request to a service: caller, scopes, extras, account and tags (parcel type 1). */
public final class ServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new MultiTypeCreator(1);
    /** The scopes and tags a request read without them gets. */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final SessionTag[] DEFAULT_TAGS = new SessionTag[0];
    public final int version;
    public final int pid;
    public final int uid;
    public final String packageName;
    public final IBinder serviceBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final SessionTag[] tags;
    public final SessionTag[] tags1;
    public final boolean flag;
    public final int mode;
    public final boolean flag1;
    public final String sessionId;

    /**
     * The arrays and the Bundle are stored as given, so later changes by the caller show through
     * this request.
     */
    public ServiceRequest(int version, int pid, int uid, String packageName, IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account, SessionTag[] tags, SessionTag[] tags1, boolean flag, int mode, boolean flag1, String sessionId) {
        this.version = version;
        this.pid = pid;
        this.uid = uid;
        this.packageName = packageName;
        this.serviceBinder = serviceBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.tags = tags;
        this.tags1 = tags1;
        this.flag = flag;
        this.mode = mode;
        this.flag1 = flag1;
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes this request and the caller's flags on unchanged.
        MultiTypeCreator.writeRequest(this, dest, flags);
    }
}
