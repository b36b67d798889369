// Stand-in for the Play services PendingResult status listener: told the status once a call ends.
package a5;

import com.google.android.gms.common.api.Status;

public interface j_2 {
    void a(Status status);
}
