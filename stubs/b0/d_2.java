// Stand-in for the AndroidX ContextCompat API-26 helper (obfuscated b0.d_2): starts a foreground service.
package b0;

import android.content.Context;
import android.content.Intent;

public final class d_2 {
    public static void b(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
