// Stand-in for the Custom Tabs service AIDL proxy: b is the remote binder.
package a;

import android.os.IBinder;

public final class c_2 implements e_2 {
    public final IBinder b;

    public c_2(IBinder remote) {
        this.b = remote;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }
}
