// Stand-in for the Play services API manager: U its handler, Q its connections by key.
package b5;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class g_2 {
    public final Handler U = new Handler(Looper.getMainLooper());
    public final Map Q = new ConcurrentHashMap();
}
