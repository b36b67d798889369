// Stand-in for the Play services connection callbacks.
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected();
}
