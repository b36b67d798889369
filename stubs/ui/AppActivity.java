// Stand-in for the AndroidX ComponentActivity: the base of the app's activities.
package ui;

import android.app.Activity;

public class AppActivity extends Activity {
}
