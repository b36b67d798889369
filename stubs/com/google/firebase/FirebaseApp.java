// Stand-in for Firebase's FirebaseApp: the default app, on the application's
// context (the real one is set up by its content provider when the app starts).
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Unlike Firebase, getInstance builds a new app on every call.
 */
public final class FirebaseApp {
    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** The default app. */
    public static FirebaseApp getInstance() {
        return new FirebaseApp(ActivityThread.currentApplication());
    }
}
