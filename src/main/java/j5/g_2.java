/*
 * Static fields that one screen sets for another to read, plus e, which wraps a Status into a
 * plain Exception.
 */
package j5;

import com.google.android.gms.common.api.Status;

/**
 * Static helpers; e builds the failure a task fails with from a call's status.
 */
public final class g_2 {
    /** Set by SecondActivity before it opens the one-time offer: the package name, the callback
     * that opens the main screen after a purchase (k_3.openSecondActivity), and its other fragment callback. */
    public static String j;
    public static app.parcel.codec.SignInCallbacks k_3;
    public static k6.d_2 l;

    public static Exception e(Status status) {
        // Only the status code goes into the message; a status with code 8 gives "Fitness call
        // failed with status 8".
        return new Exception("Fitness call failed with status " + status.getStatusCode());
    }
}
