// Stand-in for a measurement client task; kind 2 registers an event listener.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public class r0_2 implements Runnable {
    private final f1_2 client;
    private final b1_2 listener;

    public r0_2(f1_2 client, b1_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            client.i.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            android.util.Log.w(client.a, "Failed to register event listener.", e);
        }
    }
}
