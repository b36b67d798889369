// Stand-in for the Play services connection callbacks.
package b5;

public interface f_2 {
    /** onConnectionSuspended. */
    void W(int cause);

    /** onConnected. */
    void Y();
}
