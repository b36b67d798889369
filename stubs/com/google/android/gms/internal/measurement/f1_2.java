// Stand-in for the measurement SDK client: log tag a, registered listeners e, the
// remote service i, and its task worker b().
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public class f1_2 {
    public final String a = "FA";
    public final ArrayList e = new ArrayList();
    public Service i;

    /** The remote measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(b1_2 listener) throws RemoteException;
    }

    /** Runs a task for the client. */
    public void b(Runnable task) {
        task.run();
    }
}
