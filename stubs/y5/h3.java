// Stand-in for the Play services measurement logger; M is its error level.
package y5;

import android.util.Log;

public class h3 {
    public h3 M = this;

    /** Logs a message under a code. */
    public void c(String code, String message) {
        Log.e("FA", code + ": " + message);
    }
}
