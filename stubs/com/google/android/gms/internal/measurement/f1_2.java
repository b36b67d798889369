// Stand-in for the measurement SDK client (obfuscated f1_2): log tag a, registered listeners e, the
// remote service i, and its task worker b().
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f1_2 {
    public final String a = "FA";
    public final ArrayList e = new ArrayList();
    public Service i;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** The remote measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(b1_2 listener) throws RemoteException;
    }

    /** Runs a task on the client's worker. */
    public void b(Runnable task) {
        worker.execute(task);
    }
}
