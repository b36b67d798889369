// Stand-in for the Play services measurement event task: logs one intercepted event.
package j;

import android.os.Bundle;
import android.util.Log;

public class g_2 implements Runnable {
    private final String name;
    private final Bundle params;

    public g_2(Object owner, String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.d("FA", "event " + name + " " + params);
    }
}
