// Stand-in for the AndroidX ComponentActivity: the base of the app's activities.
package androidx.activity;

import android.app.Activity;

/**
 * This is an empty Activity here, whereas the AndroidX ComponentActivity adds a lifecycle, saved
 * state and a result registry.
 */
public class ComponentActivity extends Activity {
}
