// Stand-in for Firebase's FirebaseApp: the default app, on the application's
// context (the real one is set up by its content provider when the app starts).
package i7;

import android.app.ActivityThread;
import android.content.Context;

public final class g_2 {
    public final Context context;

    private g_2(Context context) {
        this.context = context;
    }

    /** getInstance: the default app. */
    public static g_2 b() {
        return new g_2(ActivityThread.currentApplication());
    }
}
