package j5;

import com.google.android.gms.common.api.Status;

/**
 * Static helpers; e builds the failure a task fails with from a call's status.
 */
public final class g_2 {
    public static Exception e(Status status) {
        return new Exception("Fitness call failed with status " + status.b);
    }
}
