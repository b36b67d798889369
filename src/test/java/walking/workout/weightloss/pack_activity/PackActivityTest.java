/*
 * Robolectric tests for PackActivity, which is launched with a WorkoutPack under the "pack_extra"
 * extra. pack() builds the fixture and launch() starts the screen, then the tests read the rows it
 * shows, the players' recorded calls and the intents it starts. The start button has three paths:
 * a permission request, an interstitial ad and opening ExerciseMain. Tests share state only
 * through the application: the "prefs.xml" preferences (adShowCounter, showAds, purchased, walked)
 * and the permissions granted to it, so each test sets these before launch().
 */
package walking.workout.weightloss.pack_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.Exercise;
import ads.WorkoutPack;

import exercise.ExerciseAdapter;
import exercise.ExerciseViewHolder;

import jump.rope.workout.counter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import walking.workout.weightloss.exercise_main.ExerciseMain;

@RunWith(RobolectricTestRunner.class)
public class PackActivityTest {

    /**
     * Three exercises cover the row cases. The first has a video and a description. The second has
     * a negative duration and the string "null" as its video. The third has no video. The last
     * argument, 2, is the repeat count that the repeat row and the "loop" extra show.
     */
    private static WorkoutPack pack() {
        ArrayList<Exercise> exercises = new ArrayList<>();
        exercises.add(new Exercise("Warm up walk", 60, "a1b2c3", "Walk slowly", 0));
        // The tests read -12 as a count, shown as "12 times", and this row must not expand, so the
        // string "null" counts as no video.
        exercises.add(new Exercise("Knee lifts", -12, "null", null, 0));
        exercises.add(new Exercise("Brisk walk", 30, null, null, 0));
        return new WorkoutPack(true, null, "Day 1", "false", exercises, 2);
    }

    /**
     * setup() takes the activity through create, start, resume and visible. Idling the main looper
     * then runs the work posted during those steps, so the rows and their players exist before any
     * assertion.
     */
    private static PackActivity launch(WorkoutPack pack) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackActivity.class)
                .putExtra("pack_extra", pack);
        PackActivity activity = Robolectric.buildActivity(PackActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Matching is by prefix on recorded strings such as "cueVideo[a1b2c3, 0.0]", so the name must
     * be the method name alone. An empty list means the player got no such call.
     */
    private static List<String> playerCalls(View row, String name) {
        List<String> calls = new ArrayList<>();
        for (String call : ((YouTubePlayerView) row.findViewById(R.id.youtube_player_view)).webViewYouTubePlayer.youtubePlayer.calls) {
            if (call.startsWith(name)) {
                calls.add(call);
            }
        }
        return calls;
    }

    /**
     * Without this grant, the start button asks for the permission with request code 332 instead
     * of opening ExerciseMain.
     */
    private static void grantActivityRecognition() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @Test
    public void showsTitleAndRowsAndExpandsARowWithAVideo() {
        PackActivity activity = launch(pack());

        assertEquals("Day 1", ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsing_toolbar)).getTitle());
        ViewGroup list = activity.findViewById(R.id.exercisesRecyclerView);
        View first = list.getChildAt(0);
        assertEquals("Warm up walk", text(first, R.id.titleTextView));
        // A positive duration is shown in seconds (60 gives "60s"). The negative one in the
        // fixture is shown as a count (-12 gives "12 times").
        assertEquals("60s", text(first, R.id.durationTextView));
        assertEquals("Knee lifts", text(list.getChildAt(1), R.id.titleTextView));
        assertEquals("12 times", text(list.getChildAt(1), R.id.durationTextView));
        assertEquals("Brisk walk", text(list.getChildAt(2), R.id.titleTextView));
        assertEquals("30s", text(list.getChildAt(2), R.id.durationTextView));
        // The repeat row follows the exercises.
        assertEquals("2 times", text(list.getChildAt(3), R.id.durationTextView));
        // Once loaded, a row's player is cued with its own video; a row without one is not.
        assertEquals(Collections.singletonList("cueVideo[a1b2c3, 0.0]"), playerCalls(first, "cueVideo"));
        // Only the third row is checked for no cue. The second row's "null" video is covered by
        // its not expanding.
        assertEquals(Collections.emptyList(), playerCalls(list.getChildAt(2), "cueVideo"));

        // Clicking the top bar of a row with a video shows both its player and its description.
        first.findViewById(R.id.topBarLayout).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.youtube_player_view).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.descriptionTextView).getVisibility());

        // A row without a video does not expand.
        View second = list.getChildAt(1);
        second.findViewById(R.id.topBarLayout).performClick();
        assertEquals(View.GONE, second.findViewById(R.id.youtube_player_view).getVisibility());

        activity.findViewById(R.id.musicButton).performClick();
        Intent music = shadowOf(activity).getNextStartedActivity();
        // The music intent is recognised by the category on its selector, not by its action or
        // component.
        assertEquals(true, music.getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));

        // The toolbar's up button goes back.
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Every ImageButton in the toolbar is clicked, because the up button has no id to find it
        // by. Another ImageButton added to the toolbar would be clicked too.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void startWithPermissionOpensExerciseMainWithTheSameExercises() {
        grantActivityRecognition();
        WorkoutPack pack = pack();
        PackActivity activity = launch(pack);

        activity.findViewById(R.id.startButton).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseMain.class.getName(), started.getComponent().getClassName());
        // The "loop" extra carries the pack's repeat count, 2. ExerciseMain is then created from
        // this same intent to show that the exercise list survives the trip.
        assertEquals(2, started.getIntExtra("loop", 0));
        ExerciseMain session = Robolectric.buildActivity(ExerciseMain.class, started).create().get();
        assertEquals(pack.exercises, session.exercises);
        // A start with the permission granted also stores "walked" as true.
        assertEquals(true, activity.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("walked", false));
    }

    @Test
    public void startDeniedForGoodShowsTheSettingsDialog() {
        PackActivity activity = launch(pack());

        activity.findViewById(R.id.startButton).performClick();
        // No permission was granted, so the click requests it with code 332. The test answers that
        // request by calling onRequestPermissionsResult itself.
        assertEquals(332, shadowOf(activity).getLastRequestedPermission().requestCode);
        // This drains whatever the click started, so that the next read returns the settings
        // intent.
        shadowOf(activity).getNextStartedActivity();
        // Denied once (the rationale may still be shown): no dialog yet.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.ACTIVITY_RECOGNITION, true);
        // With the rationale still allowed, a denial shows no dialog. With it no longer allowed
        // (denied for good), the second denial shows the settings dialog.
        activity.onRequestPermissionsResult(332, new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.ACTIVITY_RECOGNITION, false);
        activity.onRequestPermissionsResult(332, new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Physical activity permission denied", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The looper is idled to run anything the button click posted before the started intent is
        // read.
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opens on this app's own details page through a "package:" URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void adCounterAtThreeShowsTheAdThenStartsTheExercise() {
        grantActivityRecognition();
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so launch() reads counter 3 and showAds true. The
        // interstitial is therefore already loaded when the activity is up.
        context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).edit()
                .putInt("adShowCounter", 3).putBoolean("showAds", true).commit();
        PackActivity activity = launch(pack());
        assertNotNull(activity.interstitialAd);

        activity.findViewById(R.id.startButton).performClick();

        // Showing the ad clears the field. The counter is then stored as 1, not incremented to 4,
        // and the exercise still starts.
        assertNull(activity.interstitialAd);
        assertEquals(1, context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getInt("adShowCounter", 0));
        assertEquals(ExerciseMain.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void purchasedUserGetsNoAdAtTheCounter() {
        grantActivityRecognition();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).edit()
                .putInt("adShowCounter", 3).putBoolean("showAds", true).putBoolean("purchased", true).commit();
        PackActivity activity = launch(pack());

        activity.findViewById(R.id.startButton).performClick();

        // A purchase suppresses the ad and leaves the counter at 3 untouched, while the exercise
        // still starts.
        assertEquals(3, context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getInt("adShowCounter", 0));
        assertEquals(ExerciseMain.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowsPlayerPlaysWhenReadyOnlyWhileExpandedAndShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackActivity.class)
                .putExtra("pack_extra", pack());
        // The controller is kept so the test can pause and resume the activity around the player's
        // ready event.
        ActivityController<PackActivity> controller = Robolectric.buildActivity(PackActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        PackActivity activity = controller.get();
        ViewGroup list = activity.findViewById(R.id.exercisesRecyclerView);

        // The players of the collapsed rows are ready once shown, and none of them plays.
        for (int i = 0; i < 3; i++) {
            // Only the three exercise rows are checked: index 3 is the repeat row.
            assertEquals(Collections.emptyList(), playerCalls(list.getChildAt(i), "playVideo"));
        }
        // video stays null until an expanded row's player actually plays.
        assertNull(activity.video);

        // An expanded row's player plays when it is ready while the screen is shown, not while paused.
        View first = list.getChildAt(0);
        first.findViewById(R.id.topBarLayout).performClick();
        YouTubePlayerView player = first.findViewById(R.id.youtube_player_view);
        controller.pause();
        // ready() fires the player's ready event by hand. While the activity is paused, the event
        // produces no playVideo call.
        player.webViewYouTubePlayer.youtubePlayer.ready();
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.emptyList(), playerCalls(first, "playVideo"));
        controller.resume();
        player.webViewYouTubePlayer.youtubePlayer.ready();
        ShadowLooper.idleMainLooper();
        assertEquals(false, playerCalls(first, "playVideo").isEmpty());
        // After playing, the activity holds that row's player in video.
        assertEquals(player.webViewYouTubePlayer.youtubePlayer, activity.video);
    }

    @Test
    public void aPaddingRowsHolderReusedForAnExerciseOrTheRepeatRowIsShown() {
        PackActivity activity = launch(pack());
        RecyclerView list = activity.findViewById(R.id.exercisesRecyclerView);
        // adapter and holders are read directly from the list, so a holder can be rebound as the
        // list would rebind it when scrolling.
        ExerciseAdapter adapter = (ExerciseAdapter) list.adapter;
        // Three exercises and the repeat row are padded to seven rows, the padding rows hidden.
        ExerciseViewHolder padding = (ExerciseViewHolder) list.holders.get(6);
        ExerciseViewHolder otherPadding = (ExerciseViewHolder) list.holders.get(5);
        assertEquals(View.INVISIBLE, padding.rootView.getVisibility());

        // Scrolled back up, the list binds those holders to the first exercise and the repeat row.
        adapter.onBindViewHolder(padding, 0);
        adapter.onBindViewHolder(otherPadding, 3);

        assertEquals(View.VISIBLE, padding.rootView.getVisibility());
        assertEquals("Warm up walk", text(padding.rootView, R.id.titleTextView));
        assertEquals(View.VISIBLE, otherPadding.rootView.getVisibility());
        assertEquals("2 times", text(otherPadding.rootView, R.id.durationTextView));
    }
}
