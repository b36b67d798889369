// Stand-in for the Play services measurement event interceptor.
package y5;

import android.os.Bundle;

public interface z5_2 {
    /** Takes one analytics event. */
    void e(String name, Bundle params);
}
