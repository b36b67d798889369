/*
 * Runs one guided workout session: it decodes an exercise list from the launching intent, then
 * shows the current exercise's title, its video or a header image, and either a seconds countdown
 * or a repetition count. Progress is kept in the "prefs.xml" SharedPreferences (position, elapsed
 * minutes and seconds, timeCount, and the isPlaying, isPlayingService, cardIsShown and victory
 * flags), and startTimer reads it back, so a session can resume after a round trip through the
 * floating widget service, via onResume or via onCreate with the fromOverlayPage extra. A running
 * countdown is a Timer that fires UiTimerTask every second while a foreground service runs; Next
 * moves through goToNextExercise and updateExerciseDisplay, and past the last exercise the
 * finished screen appears, from which a share image is loaded through Picasso. Pausing an active
 * session hands off to the floating widget when overlay permission is granted, and exiting or
 * destroying the screen resets the stored progress.
 */
package walking.workout.weightloss.exercise_main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.f6_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.TargetAction;
import com.squareup.picasso.Utils;

import androidx.appcompat.app.AppCompatActivity;

import ads.Exercise;

import overlay.UiTimerTask;

import session.ExerciseListFragment;
import session.ShareImageTarget;

import java.util.List;
import java.util.Locale;
import java.util.Timer;

import jump.rope.workout.counter.R;

import workout.tick.TickTask;

import util.ExerciseCodec;

import walking.workout.weightloss.ForegroundService;
import walking.workout.weightloss.SecondActivity;
import walking.workout.weightloss.card_overlay_activity.FloatingWidgetShowService;

public class ExerciseMain extends AppCompatActivity {
    public TextView currentExerciseTextView, exerciseTimeTextView;
    public ImageView playPauseBackground, youtubeImageView, nextImageView, playPauseImageView;
    public TextView nextButtonTextView, nowTextView;
    public YouTubePlayerView youtubePlayerView;
    /**
     * Read from the "loop" intent extra and passed on unchanged to the list screen and the
     * floating widget.
     */
    public int loop = 0;
    public static final int DEFAULT_POSITION = 0;
    public LinearLayout nextExerciseLayout, bottomButtons, bottomFinished;
    public long exerciseDuration = 0;
    public String imageUrl = "";
    /**
     * Decoded in onCreate from the "exercises" extra. A positive duration means a countdown in
     * seconds; any other duration is a repetition count, with a negative value shown by its
     * absolute size.
     */
    public List<Exercise> exercises = null;
    public String currentExerciseName = "";
    /**
     * Mirrors the "currentExercisePosition" preference. goToNextExercise and onResume reload it
     * from prefs before using it, so the stored value is what counts across the widget round trip.
     */
    public int currentExercisePosition = 0;
    public RelativeLayout playPauseLayout;
    public SharedPreferences prefs;
    /**
     * A java.util.Timer can't take new tasks once cancelled, so startTimer replaces it with a
     * fresh one each time.
     */
    public Timer timer;
    /**
     * minutes and seconds split the exercise duration in startTimer; currentMinUp and currentSecUp
     * are loaded from prefs there so a resumed countdown carries on from the stored elapsed
     * values.
     */
    public int currentMinUp = 0, currentSecUp = 0, minutes = 0, seconds = 0;
    public String timerText = "", lastText = "";
    public TextToSpeech tts;
    public String lastVideoUrl = "";
    public String lastExerciseName = "";
    /**
     * Starts at 1 and is reset to 1 in prefs whenever progress is cleared or the exercise changes.
     */
    public int timeCount = 1;
    /**
     * The video calls in this class are skipped while this is null, so a video change made before
     * it is set only switches which view is visible.
     */
    public YouTubePlayer playerController = null;

    /**
     * Holds ten codes; the locales array below also holds ten entries, so any valid index into one
     * is valid for the other.
     */
    public final String[] languages = new String[]{
            "fr",
            "de",
            "es",
            "it",
            "pt",
            "id",
            "tr",
            "th",
            "ru",
            "ja"
    };
    public final Locale[] locales = new Locale[]{
            Locale.FRENCH,
            Locale.GERMAN,
            Locale.US,
            Locale.ITALIAN,
            Locale.US,
            Locale.US,
            Locale.US,
            Locale.US,
            Locale.UK,
            Locale.JAPANESE
    };
    /**
     * Assigned only in showFloatingWidget; onResume passes it to stopService when the widget card
     * was marked as shown.
     */
    public Intent floatingWidgetIntent;
    public boolean isFirstLaunch = true;
    /**
     * True between startForegroundService and stopForegroundService, so each stop path stops the
     * service only when this activity has started it.
     */
    public boolean serviceRunning = false;
    /**
     * Whether the countdown is running in this activity; PlayOrPause toggles on it, and onPause
     * stores it as isPlayingService.
     */
    public boolean isPlaying = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_main);

        prefs = getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);

        // Clears the finished flag from an earlier session before anything below reads it.
        prefs.edit().putBoolean("victory", false).apply();
        currentExerciseTextView = findViewById(R.id.currentExerciseTextView);
        playPauseBackground = findViewById(R.id.play_pause_backGround);
        playPauseLayout = findViewById(R.id.play_pause_layout);
        exerciseTimeTextView = findViewById(R.id.exercise_time_textView);
        nextExerciseLayout = findViewById(R.id.nextExerciseLayout);
        youtubePlayerView = findViewById(R.id.youtube_player_view);
        youtubeImageView = findViewById(R.id.youtubeImageView);
        bottomButtons = findViewById(R.id.bottom_buttons);
        bottomFinished = findViewById(R.id.bottom_finished);
        nowTextView = findViewById(R.id.nowTextView);
        // Registering the player view as a lifecycle observer lets it follow this activity's
        // lifecycle events.
        lifecycle.addObserver(youtubePlayerView);

        nextImageView = findViewById(R.id.nextImageView);
        nextButtonTextView = findViewById(R.id.nextButtonTextView);
        playPauseImageView = findViewById(R.id.playPauseImageView);

        loop = getIntent().getIntExtra("loop", 0);
        imageUrl = getIntent().getStringExtra("imageUrl");
        // Element 0 is read right after this, so the decoded list must hold at least one exercise
        // or onCreate throws.
        exercises = ExerciseCodec.decode(getIntent().getStringExtra("exercises"));

        currentExerciseTextView.setText(exercises.get(DEFAULT_POSITION).title);
        timer = new Timer();


        // create tts
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The engine starts asynchronously, so the greeting can only be spoken from this
                // callback, and only after a successful start; the language is fixed to US English
                // whatever the device locale.
                if (status == TextToSpeech.SUCCESS) {

                    // set language for tts
                    int result = tts.setLanguage(Locale.US);

                    // report missing data or unsupported language
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                        Toast.makeText(ExerciseMain.this, "no tts language", Toast.LENGTH_LONG).show();
                    } else {
                        // QUEUE_ADD puts the greeting after anything already queued instead of
                        // cutting it off; the last argument is the utterance id.
                        tts.speak("Just Follow Exercises To Start...", TextToSpeech.QUEUE_ADD, null, "startCountService");
                    }
                }
            }
        });

        // The counter goes up on every launch while it is below 3, whether or not the dialog
        // appears, so the request is offered on at most the first three launches: stored values 0,
        // 1 and 2 pass, and 3 stops it.
        if (prefs.getInt("overlayPermission", 0) < 3) {

            // count how often the overlay permission was requested
            try {
                int position = prefs.getInt("overlayPermission", 0) + 1;
                prefs.edit().putInt("overlayPermission", position).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The dialog appears only when the app can't yet draw over other apps; it can't be
            // cancelled, so OK is the only way out, and OK opens the system overlay settings page
            // for this package with request code 1.
            if (!Settings.canDrawOverlays(this)) {
                try {
                    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle(getResources().getString(R.string.overlay_permission_request));
                    alertDialog.setMessage(getResources().getString(R.string.overay_permission_message));
                    alertDialog.setCancelable(false);
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                                startActivityForResult(myIntent, 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    });

                    alertDialog.show();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // set the image
        try {
            // A null or empty URL leaves the image view as the layout set it. Otherwise the URL is
            // also saved in prefs and loaded center-cropped through a Glide RequestBuilder built
            // over this activity's RequestManager.
            if (imageUrl != null && !imageUrl.equals("")) {
                prefs.edit().putString("imageUrl", imageUrl).apply();
                RequestManager requestManager = Glide.getRetriever(this).get(this);
                new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                        .load(imageUrl)
                        .centerCrop()
                        .into(youtubeImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        prefs.getBoolean("fromOverlayPage", false);

        // 1- if we come back from the overlay page
        if (getIntent().getBooleanExtra("fromOverlayPage", false)) {
            try {
                isFirstLaunch = false;
                prefs.edit().putBoolean("fromOverlayPage", false).apply();

                if (prefs.getBoolean("victory", false)) {
                    showFinishedScreen();
                } else if (prefs.getBoolean("cardIsShown", false)) {
                    prefs.edit().putBoolean("cardIsShown", false).apply();
                    currentExercisePosition = prefs.getInt("currentExercisePosition", DEFAULT_POSITION);
                    // A stored position past the last index means every exercise was done while
                    // away, so only the button label is changed. Example: with 5 exercises,
                    // position 5 gives Finish.
                    if (currentExercisePosition > exercises.size() - 1) {
                        nextButtonTextView.setText(R.string.finish);
                    } else {
                        currentExerciseName = exercises.get(currentExercisePosition).title;
                        currentExerciseTextView.setText(currentExerciseName);

                        // isPlayingService (written in onPause) tells whether the countdown was
                        // running when the user left; if it was, it restarts with the pause icon
                        // and continues from the elapsed time saved in prefs.
                        if (prefs.getBoolean("isPlayingService", false)) {
                            playPauseLayout.setVisibility(View.VISIBLE);
                            playPauseImageView.setImageResource(R.drawable.ic_pause_black);
                            isPlaying = true;
                            startTimer();
                        } else if (exercises.get(currentExercisePosition).duration > 0) {
                            showExerciseTime();
                        } else {
                            showRepsCount();
                        }
                        String videoUrl = exercises.get(currentExercisePosition).video;

                        // 1- check for video
                        if (videoUrl != null && !videoUrl.equals("null")) {
                            Log.d("exercisevideo", "first");
                            youtubePlayerView.setVisibility(View.VISIBLE);
                            youtubeImageView.setVisibility(View.GONE);
                            if (playerController != null) {
                                ((YouTubePlayerImpl) playerController).loadVideo(videoUrl, 0.0F);
                            }
                        } else {
                            Log.d("exercisevideo", "second");
                            youtubeImageView.setVisibility(View.VISIBLE);
                            youtubePlayerView.setVisibility(View.GONE);
                            if (playerController != null) {
                                ((YouTubePlayerImpl) playerController).pause();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while restoring falls back to a fresh start: the same progress keys
                // as the branch below are reset and the position returns to 0.
                f6_2.q(prefs, "cardIsShown", false);
                prefs.edit().putInt("currentExercisePosition", 0).apply();
                f6_2.q(prefs, "changeTime", true);
                f6_2.q(prefs, "bottomSheetChange", false);
                prefs.edit().putInt("currentSecUp", 0).apply();
                prefs.edit().putInt("currentMinUp", 0).apply();
                prefs.edit().putInt("timeCount", 1).apply();
                currentExercisePosition = 0;
                e.printStackTrace();
            }
        } else { // 2- initialize first position
            // A normal launch always starts at the first exercise, with the stored elapsed time
            // and timeCount reset.
            f6_2.q(prefs, "cardIsShown", false);
            prefs.edit().putInt("currentExercisePosition", 0).apply();
            f6_2.q(prefs, "changeTime", true);
            f6_2.q(prefs, "bottomSheetChange", false);
            prefs.edit().putInt("currentSecUp", 0).apply();
            prefs.edit().putInt("currentMinUp", 0).apply();
            prefs.edit().putInt("timeCount", 1).apply();
            currentExercisePosition = 0;

            // load exercise video
            if (exercises.get(0).video == null || exercises.get(currentExercisePosition).video.equals("null")) {
                // do nothing
            } else {
                // The player is shown only when the first exercise has a real video; otherwise the
                // header image stays in view.
                youtubePlayerView.setVisibility(View.VISIBLE);
                youtubeImageView.setVisibility(View.GONE);
            }

        }

        try {
            // Uses >= size - 1, so the button reads Finish as soon as the last exercise is
            // current. Example: 4 exercises at position 3 gives Finish.
            if (currentExercisePosition >= exercises.size() - 1) {
                nextButtonTextView.setText(R.string.finish);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 4- update exercise name
        try {
            // Runs after either branch, so the title and exerciseDuration match whichever position
            // was chosen above.
            currentExerciseName = exercises.get(currentExercisePosition).title;
            exerciseDuration = exercises.get(currentExercisePosition).duration;
            currentExerciseTextView.setText(currentExerciseName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            youtubePlayerView.addYouTubePlayerListener(
                    new q9.a_2(ExerciseMain.this, 2)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        // update ui data
        try {
            // Marks the session as active; onPause only stops the timer and starts the floating
            // widget while this is true.
            prefs.edit().putBoolean("isPlaying", true).apply();
            final Handler handler = new Handler();
            // The Handler is bound to the main thread's looper, so the tick task runs there about
            // one second after creation.
            handler.postDelayed(new TickTask(11, ExerciseMain.this), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the exercise list as a fragment tied to this activity. It is added through a
     * BackStackRecord with container id 0, so it isn't put into any view of this layout, and
     * committing without allowing state loss throws after state is saved, which the catch
     * swallows.
     */
    public void ShowListButton(View view) {

        try {
            Intent intent = new Intent(ExerciseMain.this, ExerciseListFragment.class);
            intent.putExtra("exercises", ExerciseCodec.encode(exercises));
            intent.putExtra("loop", loop);

            ExerciseListFragment exerciseListFragment = new ExerciseListFragment(ExerciseMain.this);
            FragmentManager m = getSupportFragmentManager();
            String tag = exerciseListFragment.tag;
            exerciseListFragment.dismissed = false;
            exerciseListFragment.shownByMe = true;
            androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(m);
            transaction.doAddOp(0, exerciseListFragment, tag, 1);
            transaction.commitInternal(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a timed exercise in its paused state with the play icon, waiting for PlayOrPause. An
     * exercise whose title contains the break text is the exception: its countdown starts at once.
     * Example: a 30-second exercise shows the seconds format filled with "30".
     */
    public final void showExerciseTime() {
        try {
            final int exerciseTime = (int) exercises.get(currentExercisePosition).duration;

            // show play/pause
            playPauseLayout.setVisibility(View.VISIBLE);

            // change play pause image and other data
            {
                isPlaying = false;
                playPauseImageView.setImageResource(R.drawable.ic_play_arrow);
            }

            final String seconds = exerciseTime + "";
            final String timeText = getResources().getString(R.string.seconds_short_hand, seconds);

            exerciseTimeTextView.setVisibility(View.VISIBLE);
            exerciseTimeTextView.setText(timeText);

            // if the value is "Break"
            if (exercises.get(currentExercisePosition).title.contains(getResources().getString(R.string.break_key))) { // break
                startTimer();

                isPlaying = true;
                playPauseImageView.setImageResource(R.drawable.ic_pause_black);

            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches imageUrl for sharing and hands the bitmap to a ShareImageTarget tied to this
     * activity, using Picasso's request steps directly instead of its into(Target) call.
     */
    public final void loadShareImage() {
        // A placeholder already set on the creator makes this throw IllegalStateException before any
        // loading starts.
        RequestCreator requestCreator = Picasso.get().load(imageUrl);
        if (requestCreator.placeholderDrawable != null) {
            throw new IllegalStateException("Placeholder image already set.");
        }
        // Turns off the default placeholder so the target gets no placeholder drawable while the
        // load is pending.
        requestCreator.setPlaceholder = false;

        final ShareImageTarget shareImageTarget = new ShareImageTarget(ExerciseMain.this);
        long started = System.nanoTime();
        // Picasso throws here when this is not called on the main thread.
        Utils.checkMain();
        Request.Builder data = requestCreator.data;
        // A null imageUrl gives a request with neither a URI nor a resource id; then any pending
        // request for this target is cancelled and no bitmap is delivered.
        boolean hasImage = data.uri != null || data.resourceId != 0;
        Picasso loader = requestCreator.picasso;

        // load the image into the share target, from the memory cache if possible
        if (!hasImage) {
            loader.cancelExistingRequest(shareImageTarget);
        } else {
            // The key built from the request matches entries in Picasso's memory cache, so a hit
            // is delivered at once, inside this call.
            Request request = requestCreator.createRequest(started);
            String requestKey = Utils.createKey(request);
            Bitmap bitmap = loader.quickMemoryCacheCheck(requestKey);
            if (bitmap != null) {
                loader.cancelExistingRequest(shareImageTarget);
                shareImageTarget.onBitmapLoaded(bitmap);
            } else {
                // On a cache miss the load is queued and the target gets the result later.
                loader.enqueueAndSubmit(new TargetAction(loader, shareImageTarget, request, requestKey));
            }
        }
    }

    /**
     * The service gets the title at the position stored in prefs, not the field, so the stored
     * position must be current before this is called.
     */
    public final void startForegroundService() {
        try {
            // start foreground service
            serviceRunning = true;
            Intent serviceIntent = new Intent(ExerciseMain.this, ForegroundService.class);
            serviceIntent.putExtra("walkingName", exercises.get(prefs.getInt("currentExercisePosition", DEFAULT_POSITION)).title);

            // From Android O on, a service started this way must go to the foreground soon after
            // it starts, or the platform stops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                androidx.core.content.ContextCompat.startForegroundService(this, serviceIntent);
            } else {
                startService(serviceIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts or resumes the countdown for the current exercise. Durations are split into whole
     * minutes and seconds, e.g. 90 gives minutes 1 and seconds 30, and the elapsed counters come
     * from prefs so a restart continues where the stored values left off.
     */
    public final void startTimer() {

        try {

            // get time
            exerciseDuration = exercises.get(currentExercisePosition).duration;


            timeCount = prefs.getInt("timeCount", 1);
            minutes = (int) exerciseDuration / 60;
            seconds = (int) exerciseDuration % 60;

            currentMinUp = prefs.getInt("currentMinUp", 0);
            currentSecUp = prefs.getInt("currentSecUp", 0);

            // Any running timer is cancelled first so two tasks never tick at the same time.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();

            // start foreground service
            startForegroundService();

            // No initial delay, then one UiTimerTask run every 1000 ms at a fixed rate on the
            // timer's own thread.
            timer.scheduleAtFixedRate(new UiTimerTask(ExerciseMain.this, 1), 0, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onResume() {
        try {
            // cardIsShown means onPause handed the session to the floating widget, so the widget
            // service is stopped and the position it may have stored is read back.
            if (prefs.getBoolean("cardIsShown", false)) {
                prefs.edit().putBoolean("cardIsShown", false).apply();
                stopService(floatingWidgetIntent);

                currentExercisePosition = prefs.getInt("currentExercisePosition", DEFAULT_POSITION);

                Log.d("playingthids", " resume : " + prefs.getBoolean("isPlayingService", false) + "," + exercises.get(currentExercisePosition).title);

                // 3- check current exercise position
                if (currentExercisePosition >= exercises.size() - 1) {
                    nextImageView.setVisibility(View.INVISIBLE);
                    nextExerciseLayout.setVisibility(View.INVISIBLE);
                }

                // The screen is put back into the paused state first; it only starts again below
                // when isPlayingService says the countdown was running.
                if (isPlaying) {
                    isPlaying = false;
                    playPauseImageView.setImageResource(R.drawable.ic_play_arrow);
                }

                // Only negative durations are redrawn as a repetition count here; a duration of 0
                // keeps whatever text was already shown.
                if (exercises.get(currentExercisePosition).duration < 0) {
                    showRepsCount();
                }

                if (prefs.getBoolean("isPlayingService", false)) {
                    playPauseLayout.setVisibility(View.VISIBLE);
                    playPauseImageView.setImageResource(R.drawable.ic_pause_black);
                    isPlaying = true;
                    startTimer();
                }

                // 4- update exercise name
                currentExerciseName = exercises.get(currentExercisePosition).title;
                currentExerciseTextView.setText(currentExerciseName);

                // Marks the session active again so the next onPause can hand off to the widget.
                prefs.edit().putBoolean("isPlaying", true).apply();
            }
            // Checked on every resume, not only after the widget, so a session marked finished
            // always shows the finished screen.
            if (prefs.getBoolean("victory", false)) {
                showFinishedScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Draws the current exercise after a position change. A positive duration starts the countdown
     * right away, speaks the title and shows the pause icon; any other duration hides play/pause
     * and shows a count. Example: 45 shows the seconds format with "45", and -10 shows "10 times".
     */
    public final void updateExerciseDisplay() {

        try {

            if (exercises.get(currentExercisePosition) == null) {
                // do nothing
            } else {


                Log.d("efhisdhfah ", exercises.get(currentExercisePosition).title
                        + ", " + exercises.get(currentExercisePosition).video);

                // get exercise time
                final int time = (int) exercises.get(currentExercisePosition).duration;


                if (exercises.get(currentExercisePosition).duration > 0) { // seconds countdown
                    playPauseLayout.setVisibility(View.VISIBLE);
                    final String seconds = time + "";
                    final String timeText = getResources().getString(R.string.seconds_short_hand, seconds);

                    exerciseTimeTextView.setVisibility(View.VISIBLE);
                    exerciseTimeTextView.setText(timeText);

                    // The spoken title comes from the stored position, which goToNextExercise
                    // writes before calling this, so it matches the field.
                    String ex = exercises.get(prefs.getInt("currentExercisePosition", DEFAULT_POSITION)).title;

                    tts.speak(ex, TextToSpeech.QUEUE_ADD, null, "exercise_start");

                    // start time
                    startTimer();

                    // change play/pause image
                    isPlaying = true;
                    playPauseImageView.setImageResource(R.drawable.ic_pause_black);

                } else { // counts
                    playPauseLayout.setVisibility(View.INVISIBLE);
                    String t = "";
                    if (time < 0) {
                        // Negative durations are stored counts; flipping the sign shows, for
                        // example, -12 as "12 times".
                        t = (time * -1) + " times";
                    } else {
                        t = time + " times";
                    }

                    exerciseTimeTextView.setVisibility(View.VISIBLE);
                    exerciseTimeTextView.setText(t);
                }
            }


        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves one exercise forward: stops the countdown and service, clears the elapsed counters,
     * advances the stored position, switches between video and image, updates labels, and then
     * lets updateExerciseDisplay start the new exercise.
     */
    public final void goToNextExercise() {
        try {
            if (timer != null) {
                timer.cancel();
            }

            // stop foreground service
            if (serviceRunning) {
                stopForegroundService();
            }

            isPlaying = false;
            playPauseImageView.setImageResource(R.drawable.ic_play_arrow);

            // Clearing these before the move means startTimer for the next exercise begins at zero
            // elapsed time with timeCount 1.
            prefs.edit().putInt("currentSecUp", 0).apply();
            prefs.edit().putInt("currentMinUp", 0).apply();
            prefs.edit().putInt("timeCount", 1).apply();
            timeCount = prefs.getInt("timeCount", 1);

            // move to the next exercise position
            currentExercisePosition = prefs.getInt("currentExercisePosition", DEFAULT_POSITION);

            // The stored value is incremented and written back, so prefs and the field agree.
            // Example: stored 2 becomes 3 in both.
            currentExercisePosition += 1;
            prefs.edit().putInt("currentExercisePosition", currentExercisePosition).apply();


            // set the video
            final String videoUrl = exercises.get(currentExercisePosition).video;

            // Here an empty string also counts as no video, besides null and the text "null".
            if (videoUrl != null && !videoUrl.equals("null") && !videoUrl.isEmpty()) {
                Log.d("exercisevideo", "first");
                youtubePlayerView.setVisibility(View.VISIBLE);
                youtubeImageView.setVisibility(View.GONE);
                if (playerController != null) {
                    ((YouTubePlayerImpl) playerController).loadVideo(videoUrl, 0.0F);

                }
            } else {
                Log.d("exercisevideo", "second");
                youtubeImageView.setVisibility(View.VISIBLE);
                youtubePlayerView.setVisibility(View.GONE);
                if (playerController != null) {
                    ((YouTubePlayerImpl) playerController).pause();
                }
            }

            // Example: with 4 exercises, reaching position 3 relabels the button Finish; earlier
            // positions restore Next and re-enable the preview.
            if (currentExercisePosition >= exercises.size() - 1) {
                nextButtonTextView.setText(R.string.finish);
            } else {
                nextButtonTextView.setText(R.string.next);
                nextImageView.setVisibility(View.VISIBLE);
                nextExerciseLayout.setVisibility(View.VISIBLE);
                nextExerciseLayout.setEnabled(true);
            }

            // update exercise name
            currentExerciseName = exercises.get(currentExercisePosition).title;
            exerciseDuration = exercises.get(currentExercisePosition).duration;
            currentExerciseTextView.setText(currentExerciseName);

            // close old timer
            if (timer != null) {
                // The timer is dropped so a repetition exercise leaves nothing scheduled; a timed
                // one gets a fresh timer from startTimer.
                timer.cancel();
                timer = null;
            }

            updateExerciseDisplay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopForegroundService() {
        try {
            serviceRunning = false;
            Intent serviceIntent = new Intent(ExerciseMain.this, ForegroundService.class);
            stopService(serviceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Goes through onBackPressed, so exiting by button asks for the same confirmation as the back
     * key.
     */
    public void ExitExercise(View view) {
        onBackPressed();
    }

    /**
     * Stops the countdown and service, then shows the finished screen when the last exercise is
     * current, otherwise advances one exercise.
     */
    public void NextExercise(View view) {
        try {
            if (isPlaying) {
                if (timer != null) {
                    timer.cancel();
                }
            }

            if (serviceRunning) {
                stopForegroundService();
            }

            if (currentExercisePosition >= exercises.size() - 1) // finished the workout
            {
                showFinishedScreen();
            } else {
                goToNextExercise();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeTimeType(View v) {

    }

    public void OpenMusic(View view) {
        try {
            // Opens the device's default music app; when none can handle the request, the
            // exception is caught and nothing happens.
            startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the countdown. isPlayingService is kept equal to the new state so onPause, onResume
     * and the widget return path restore the same state.
     */
    public void PlayOrPause(View view) {

        try {

            if (isPlaying) { // stop it

                // change preferences to false
                prefs.edit().putBoolean("isPlayingService", false).apply();

                // update play/pause image
                isPlaying = false;
                // Pausing drops the timer but leaves the elapsed counters in prefs alone, so the
                // next startTimer continues from them.
                playPauseImageView.setImageResource(R.drawable.ic_play_arrow);

                // stop foreground service
                if (serviceRunning) {
                    stopForegroundService();
                }

                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            } else {

                // change preferences to true
                prefs.edit().putBoolean("isPlayingService", true).apply();

                // start the timer and update play/pause image
                startTimer();
                // Set after startTimer returns, so if startTimer fails inside its own catch the
                // icon still switches to pause.
                isPlaying = true;

                playPauseImageView.setImageResource(R.drawable.ic_pause_black);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Marking the session finished and not playing keeps onPause from starting the widget and
     * makes onResume show the finished screen; then the share image load begins.
     */
    public void ShareVictory(View view) {
        try {

            prefs.edit().putBoolean("isPlaying", false).apply();
            prefs.edit().putBoolean("victory", true).apply();

            loadShareImage();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // here is Exiting the exercise
    @Override
    public final void onBackPressed() {
        try {

            // check if we came from the widget
            final boolean fromWidget = getIntent().getBooleanExtra("fromwidget", false);

            // The exit dialog can't be cancelled; only Yes or No close it.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(R.string.sure_you_want_to_exit_current_session);
            alertDialog.setCancelable(false);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    try {
                        // With an active session both the service and timer are stopped; purge
                        // also clears cancelled tasks from the timer's queue. Any failure still
                        // stops the service in the catch blocks below.
                        if (prefs.getBoolean("isPlaying", false)) {
                            if (serviceRunning) {
                                stopForegroundService();
                            }

                            try {
                                if (timer != null) {
                                    timer.cancel();
                                    timer.purge();
                                    timer = null;
                                }
                            } catch (Exception e) {
                                Log.d("stopingservice", "error cancel : " + e.getMessage());
                                e.printStackTrace();
                            }
                        } else if (serviceRunning) {
                            stopForegroundService();
                        }
                    } catch (NullPointerException e) {
                        Log.d("stopingservice", "null error : " + e.getMessage());
                        if (serviceRunning) {
                            stopForegroundService();
                        }
                    } catch (Exception e) {
                        Log.d("stopingservice", "error : " + e.getMessage());
                        if (serviceRunning) {
                            stopForegroundService();
                        }
                        e.printStackTrace();
                    }

                    // Progress is reset whatever happened above, so the next session starts at the
                    // first exercise.
                    prefs.edit().putInt("currentExercisePosition", 0).apply();
                    prefs.edit().putInt("currentSecUp", 0).apply();
                    prefs.edit().putInt("currentMinUp", 0).apply();
                    prefs.edit().putInt("timeCount", 1).apply();
                    f6_2.q(prefs, "isPlaying", false);

                    // A session launched from the widget has no screen of this app beneath it, so
                    // SecondActivity is opened instead of the default back handling.
                    if (fromWidget) {
                        startActivity(new Intent(ExerciseMain.this, SecondActivity.class));
                        finish();
                    } else {
                        ExerciseMain.super.onBackPressed();
                    }
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            alertDialog.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // delete all exercise values
            resetWorkoutState();

            // Progress is cleared before the player and the speech engine are released; an
            // exception from either is caught, and super.onDestroy still runs.
            youtubePlayerView.release();
            tts.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {

        try {

            // Only an active session, not a finished or shared one, stops its countdown and
            // service and hands off to the floating widget.
            if (prefs.getBoolean("isPlaying", false)) {

                if (timer != null) {
                    timer.cancel();
                }

                if (serviceRunning) {
                    stopForegroundService();
                }

                // isPlayingService records whether the timer was running, so onResume and the
                // widget return path in onCreate restart it only then.
                prefs.edit().putBoolean("isPlayingService", isPlaying).apply();
                // The icon is set to play even when the countdown was running; onResume switches
                // it back from isPlayingService.
                playPauseImageView.setImageResource(R.drawable.ic_play_arrow);

                Log.d("nexttts", " position : " + currentExercisePosition);
                showFloatingWidget();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();
    }

    /**
     * Passes the encoded exercise list, loop, image URL and stored position to the widget service.
     * Without overlay permission the service isn't started and cardIsShown stays unset, so
     * onResume leaves the screen as it was.
     */
    public final void showFloatingWidget() {

        try {
            floatingWidgetIntent = new Intent(ExerciseMain.this, FloatingWidgetShowService.class);
            floatingWidgetIntent.putExtra("exercises", ExerciseCodec.encode(exercises));

            floatingWidgetIntent.putExtra("loop", loop);
            floatingWidgetIntent.putExtra("imageUrl", imageUrl);
            floatingWidgetIntent.putExtra("currentExercisePosition", prefs.getInt("currentExercisePosition", DEFAULT_POSITION));
            if (Settings.canDrawOverlays(this)) {
                prefs.edit().putBoolean("cardIsShown", true).apply();
                startService(floatingWidgetIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing isPlaying keeps onPause from starting the widget for a finished session; the player
     * is released, so videos can't be shown again in this activity.
     */
    public final void showFinishedScreen() {
        try {
            prefs.edit().putBoolean("isPlaying", false).apply();

            playPauseBackground.setVisibility(View.INVISIBLE);
            youtubePlayerView.setVisibility(View.GONE);
            youtubePlayerView.release();
            youtubeImageView.setVisibility(View.VISIBLE);
            bottomButtons.setVisibility(View.INVISIBLE);
            bottomFinished.setVisibility(View.VISIBLE);
            nowTextView.setVisibility(View.INVISIBLE);


            currentExerciseTextView.setText(getResources().getString(R.string.congrats));

            exerciseTimeTextView.setText(getResources().getString(R.string.finish_todays_workout));
            exerciseTimeTextView.setEnabled(false);
            playPauseImageView.setVisibility(View.INVISIBLE);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the same progress keys as the exit dialog, with timeCount going back to 1 and the
     * session marked inactive, then stops the timer and any running service.
     */
    public final void resetWorkoutState() {
        try {
            prefs.edit().putInt("currentExercisePosition", 0).apply();
            prefs.edit().putInt("currentSecUp", 0).apply();
            prefs.edit().putInt("currentMinUp", 0).apply();
            prefs.edit().putInt("timeCount", 1).apply();
            prefs.edit().putBoolean("isPlaying", false).apply();

            if (timer != null) {
                timer.cancel();
            }

            // stop foreground service
            if (serviceRunning) {
                stopForegroundService();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides play/pause because counts have no countdown; the number uses its absolute value with
     * the localized word for times, e.g. -8 gives "8" followed by that word.
     */
    public final void showRepsCount() {
        try {
            final int time = (int) exercises.get(currentExercisePosition).duration;


            {
                playPauseLayout.setVisibility(View.INVISIBLE);
            }

            String t = "";
            if (time < 0) {
                t = (time * -1) + " " + getResources().getString(R.string.times);
            } else {
                t = time + " " + getResources().getString(R.string.times);
            }

            exerciseTimeTextView.setVisibility(View.VISIBLE);
            exerciseTimeTextView.setText(t);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
