/*
 * Robolectric tests for the step-history screen, driven by a static sign-in account and a static
 * stub data file that each test sets before building the activity. The account's scopes decide
 * whether the screen reads history at once or first starts an activity for result. shownTotals
 * then idles the main looper and turns the screen's text into a list of counts. The default data
 * file yields the totals 4321, 3500 and 2000, and a changed file path must be restored so that
 * later tests see that default.
 */
package walking.workout.weightloss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import jump.rope.workout.counter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import calls.ReadHistoryCall;

@RunWith(RobolectricTestRunner.class)
public class StepCalculatorTest {

    /**
     * Builds an account holding exactly the given scope strings; with no arguments it has no
     * scopes, which the tests use for the missing-permission path.
     */
    private static GoogleSignInAccount account(String... scopes) {
        HashSet<Scope> granted = new HashSet<>();
        for (String scope : scopes) {
            granted.add(new Scope(scope));
        }
        return new GoogleSignInAccount("walker@example.com", granted);
    }

    /** The totals shown in textView2, oldest day first. */
    private static List<String> shownTotals(StepCalculator screen) {
        // Idling first lets posted read results reach the view before its text is taken.
        ShadowLooper.idleMainLooper();
        List<String> totals = new ArrayList<>();
        String text = ((TextView) screen.findViewById(R.id.textView2)).getText().toString();
        // Empty text splits into one empty string, which is skipped, so a blank screen gives an
        // empty list.
        for (String line : text.split("\n")) {
            if (!line.isEmpty()) {
                // A line made of a dashed date, a colon, a count and "steps" collapses to the
                // count alone; any other line, such as the failure message, is kept whole.
                totals.add(line.replaceAll("^\\d{4}-\\d{2}-\\d{2}: (\\d+) steps$", "$1"));
            }
        }
        return totals;
    }

    @Test
    public void accountWithPermissionsSeesDailyStepTotals() {
        GoogleSignIn.account = account(DataType.TYPE_STEP_COUNT_DELTA.readScope);
        StepCalculator screen = Robolectric.buildActivity(StepCalculator.class).setup().get();

        assertEquals(List.of("4321", "3500", "2000"), shownTotals(screen));
        // A null here shows that no permission screen was launched while the scope was already
        // granted.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void missingPermissionsAreRequestedAndReadAfterResultOk() {
        GoogleSignIn.account = account();
        StepCalculator screen = Robolectric.buildActivity(StepCalculator.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(0x1001, request.requestCode);
        assertEquals(Collections.emptyList(), shownTotals(screen));

        // Delivering RESULT_OK to the pending request is what brings on the read and the three
        // totals.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent());

        assertEquals(List.of("4321", "3500", "2000"), shownTotals(screen));
    }

    @Test
    public void aFailedReadShowsTheFailure() {
        GoogleSignIn.account = account(DataType.TYPE_STEP_COUNT_DELTA.readScope);
        ReadHistoryCall.dataFile = "stubs/historyclient/missing.txt";
        try {
            StepCalculator screen = Robolectric.buildActivity(StepCalculator.class).setup().get();
            assertEquals(List.of("Fitness call failed with status 8"), shownTotals(screen));
        } finally {
            // Restored in finally because the field is static and later tests expect the default
            // file.
            ReadHistoryCall.dataFile = "stubs/historyclient/steps.txt";
        }
    }

    @Test
    public void noAccountReadsNothing() {
        GoogleSignIn.account = null;
        StepCalculator screen = Robolectric.buildActivity(StepCalculator.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        // getcount is called directly with null after the result, and the screen must still show
        // nothing.
        screen.getcount(null);

        assertEquals(Collections.emptyList(), shownTotals(screen));
    }
}
