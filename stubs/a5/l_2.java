// Stand-in for the Play services Result: what a pending call ends with.
package a5;

import com.google.android.gms.common.api.Status;

public interface l_2 {
    Status getStatus();
}
