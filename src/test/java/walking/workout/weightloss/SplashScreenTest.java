/*
 * Robolectric tests for the splash activity. One test checks the app-name label and its custom
 * typeface, then expects the hand-off to SecondActivity once the two-second delay has run. The
 * other feeds denied permission results into the activity and follows the resulting dialog back
 * into a new permission request. Each test builds its own activity through setup(). Both advance
 * the main looper's virtual clock so that delayed posts run.
 */
package walking.workout.weightloss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import jump.rope.workout.counter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void showsAppNameInRobotoAndGoesOnToTheMainScreenAfterTwoSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TextView name = splash.findViewById(R.id.textView3);
        assertEquals(splash.getString(R.string.app_name), name.getText().toString());
        Typeface typeface = name.getTypeface();
        assertNotNull(typeface);
        // Only identity with Typeface.DEFAULT is checked, so any face set on the label other than
        // the default passes.
        assertTrue(typeface != Typeface.DEFAULT);
        assertFalse(splash.isFinishing());

        // 2100 ms of looper time is just past the two-second delay, so the posted launch has run
        // and the activity is finishing.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(SecondActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsShowNeedPermissionDialogWhoseOkAsksAgain() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Request code 224 is expected again on the repeated request; both entries are denied, one
        // for each of the two required permissions.
        splash.onRequestPermissionsResult(224, splash.requiredPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Advancing 900 ms lets any delayed dialog post run before the latest dialog is read.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Need Permission", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Clicking OK must request both permissions again under the same code.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(224, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
    }
}
