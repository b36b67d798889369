// Stand-in for the Google Mobile Ads SDK signal callback: G on failure, S1 with the signals.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface wu {
    void G(String message) throws RemoteException;

    void S1(String signals, String request, Bundle extras) throws RemoteException;
}
