// Stand-in for the Custom Tabs session callback (obfuscated billing.c_2): no remote binder here.
package billing;

import android.os.IBinder;

public class c_2 implements a.b_2 {
    @Override
    public IBinder asBinder() {
        return null;
    }
}
