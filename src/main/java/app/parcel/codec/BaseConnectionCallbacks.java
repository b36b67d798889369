/*
 * Two-method callback interface for connection start and suspension events.
 */
package app.parcel.codec;

/** Connection callbacks: told when a client connects or its connection is suspended. */
public interface BaseConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected();
}
