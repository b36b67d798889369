/*
 * Shows a workout card as a window drawn over other apps, with a per-second timer and spoken
 * exercise names. onCreate inflates the card, adds it to the window manager, looks up its views
 * and hands this service to listeners from the overlay package for clicks, drags, preference
 * changes and text-to-speech. onStartCommand decodes the exercise list and position from the
 * intent, loads the thumbnail with Glide and, when the "isPlaying" preference is set, shows the
 * current exercise. advanceToNextExercise and announceCurrentExercise move through the list and
 * start or stop the Timer through startTimer, with progress kept both in fields and in shared
 * preferences.
 */
package walking.workout.weightloss.card_overlay_activity;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import ads.Exercise;

import jump.rope.workout.counter.R;

import overlay.PrefChangeListener;

import util.ExerciseCodec;

import java.util.List;
import java.util.Locale;
import java.util.Timer;

public class FloatingWidgetShowService extends Service {
    /**
     * Set in onCreate and used there to add the card, and in onDestroy to remove it.
     */
    public WindowManager windowManager;
    public TextView exerciseTimeText;
    public View floatingView;
    public ImageView collapsedImage, youtubeImage;
    public SharedPreferences prefs;
    public TextView laterText, getPremiumText, currentExerciseText;
    public RelativeLayout premiumLayout, workoutLayout;
    public WindowManager.LayoutParams layoutParams;
    public ImageView nextImage, closeButton, minimizeButton, playPauseImage;
    public View collapsedLayout, expandedCardView;
    public PrefChangeListener preferenceListener;
    public TextToSpeech textToSpeech;
    /**
     * currentMinUp and currentSecUp mirror the "currentMinUp" and "currentSecUp" preferences;
     * totalMinutes and remainderSeconds split durationSeconds, so 150 seconds gives 2 and 30.
     */
    public int currentMinUp = 0, currentSecUp = 0, totalMinutes = 0, remainderSeconds = 0, timeCount = 1, resetCounter = 0, loopCount = 0;
    public String timerText = "", lastText = "", imageUrl = "", currentExerciseName = "";
    /**
     * Duration of the current exercise; a value of zero or less is shown as a repeat count instead
     * of seconds.
     */
    public long durationSeconds = 0;
    /**
     * Stays null until onStartCommand decodes the "exercises" extra.
     */
    public List<Exercise> exerciseList = null;
    /**
     * isPaused is set true wherever startTimer is called and the pause icon is shown, and
     * advanceToNextExercise reads it to decide whether to cancel the timer.
     */
    public boolean isActive = true, isTtsReady = false, isPaused = false, isTimerRunning = false;
    /**
     * Only one Timer is kept; startTimer cancels the old one before creating another.
     */
    public Timer timer;
    /**
     * Index-parallel with locales: both arrays have ten entries, and entry i of one pairs with
     * entry i of the other.
     */
    public final String[] languageCodes = {"fr", "de", "es", "it", "pt", "id", "tr", "th", "ru", "ja"};
    public final Locale[] locales = {Locale.FRENCH, Locale.GERMAN, Locale.US, Locale.ITALIAN, Locale.US, Locale.US, Locale.US, Locale.US, Locale.UK, Locale.JAPANESE};
    public int pressX = 0;
    public int pressY = 0;
    /**
     * Index into exerciseList, taken from the intent in onStartCommand and from the
     * "currentExercisePosition" preference in advanceToNextExercise.
     */
    public int exercisePosition = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Inflated with no parent because the card becomes the root of its own window; its size
        // comes from layoutParams when it is added.
        floatingView = LayoutInflater.from(this).inflate(R.layout.layout_floating_widget, null);
        try {
            // TYPE_APPLICATION_OVERLAY is the overlay window type from API 26 on; older releases
            // use TYPE_PHONE. FLAG_NOT_FOCUSABLE keeps key input with the app underneath.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                );
            } else {
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                );
            }

            // Fetched only after the parameters are built, so if building them throws,
            // windowManager stays null and the addView below throws the NullPointerException
            // caught there.
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            windowManager.addView(floatingView, layoutParams);
        } catch (NullPointerException e) {
            Log.d("calendartime", "the error is : " + e.getMessage());
            e.printStackTrace();
        }

        try {
            // Holds the progress counters, position and play flags that the other methods and the
            // preference listener registered below read and write.
            prefs = getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
            collapsedLayout = floatingView.findViewById(R.id.layoutCollapsed);
            expandedCardView = floatingView.findViewById(R.id.cardViewExpand);
            playPauseImage = floatingView.findViewById(R.id.playPauseImageView);
            exerciseTimeText = floatingView.findViewById(R.id.exercise_time_textView);
            closeButton = floatingView.findViewById(R.id.closeButton);
            nextImage = floatingView.findViewById(R.id.nextImageView);
            currentExerciseText = floatingView.findViewById(R.id.currentExerciseTextView);
            premiumLayout = floatingView.findViewById(R.id.premiumLayout);
            workoutLayout = floatingView.findViewById(R.id.workoutLayout);
            laterText = floatingView.findViewById(R.id.laterTextView);
            getPremiumText = floatingView.findViewById(R.id.getPremiumTestView);
            youtubeImage = floatingView.findViewById(R.id.youtube_imageView);
            collapsedImage = floatingView.findViewById(R.id.collapsed_iv);
            minimizeButton = floatingView.findViewById(R.id.minimizeButton);
            // Reset on every creation of the service.
            resetCounter = 0;

            try {
                // Each overlay listener is given this service and, for the click listeners, a
                // different integer per view.
                preferenceListener = new overlay.PrefChangeListener(FloatingWidgetShowService.this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            prefs.registerOnSharedPreferenceChangeListener(preferenceListener);

            try {
                // TextToSpeech initialises asynchronously and reports to the listener's callback,
                // so the engine may not be ready to speak right after this line.
                textToSpeech = new TextToSpeech(getApplicationContext(), new overlay.TtsInitListener(FloatingWidgetShowService.this, 0));

            } catch (Exception e) {
                e.printStackTrace();
            }

            getPremiumText.setOnClickListener(new overlay.OverlayClickListener(FloatingWidgetShowService.this, 2));
            laterText.setOnClickListener(new overlay.OverlayClickListener(FloatingWidgetShowService.this, 3));
            closeButton.setOnClickListener(new overlay.OverlayClickListener(FloatingWidgetShowService.this, 4));
            playPauseImage.setOnClickListener(new overlay.OverlayClickListener(FloatingWidgetShowService.this, 5));
            nextImage.setOnClickListener(new overlay.OverlayClickListener(FloatingWidgetShowService.this, 6));
            exerciseTimeText.setOnClickListener(new overlay.OverlayClickListener(FloatingWidgetShowService.this, 0));
            // The first text update is posted one second later on the main thread, after all views
            // and listeners are in place.
            new Handler(Looper.getMainLooper()).postDelayed(new overlay.TextUpdater(FloatingWidgetShowService.this, 0), 1000);

            // Both the expanded card and the collapsed layout get a drag listener, told apart by
            // the second argument.
            floatingView.findViewById(R.id.cardViewExpand).setOnTouchListener(new overlay.DragTouchListener(FloatingWidgetShowService.this, 0));
            floatingView.findViewById(R.id.layoutCollapsed).setOnTouchListener(new overlay.DragTouchListener(FloatingWidgetShowService.this, 1));
            minimizeButton.setOnClickListener(new overlay.OverlayClickListener(FloatingWidgetShowService.this, 1));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reloads the step count and elapsed minute and second from preferences, so a timer started
     * again continues from the stored values; advanceToNextExercise resets them to 1, 0 and 0.
     * Example: durationSeconds 95 gives totalMinutes 1 and remainderSeconds 35.
     */
    public final void startTimer() {
        try {
            timeCount = prefs.getInt("timeCount", 1);

            // The cast binds before the division, so this is integer division of the truncated
            // duration.
            totalMinutes = (int) durationSeconds / 60;
            remainderSeconds = ((int) durationSeconds) % 60;

            currentMinUp = prefs.getInt("currentMinUp", 0);
            currentSecUp = prefs.getInt("currentSecUp", 0);

            // A cancelled Timer cannot be reused, so the old one is cancelled to stop its ticks
            // and a fresh one is created.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            isTimerRunning = true;
            // First tick runs immediately, then every 1000 ms; each call cancels the previous
            // Timer and creates a new one.
            timer.scheduleAtFixedRate(new overlay.UiTimerTask(this, 0), 0, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the exercise at exercisePosition. A duration of zero or less is shown as a count, e.g.
     * -12 becomes "12 times", with the play button hidden. A positive duration is shown as
     * localized seconds; if the title contains the break_key string the timer starts at once with
     * the pause icon, otherwise the name is spoken and the play icon waits for input.
     */
    public final void announceCurrentExercise() {
        try {
            // Only a null entry returns here; an index outside the list throws from get instead.
            if (exerciseList.get(exercisePosition) == null) return;

            int durationValue = (int) exerciseList.get(exercisePosition).duration;
            if (exerciseList.get(exercisePosition).duration <= 0) {
                try {
                    playPauseImage.setVisibility(View.INVISIBLE);

                    Log.d("playingthids", " here : " + prefs.getBoolean("isPlayingService", false));

                    // Clears the service play flag because a counted exercise has no countdown.
                    prefs.edit().putBoolean("isPlayingService", false).apply();

                    if (durationValue < 0)
                        durationValue = durationValue * -1;
                    String timerTextExercise = durationValue + " times";
                    exerciseTimeText.setVisibility(View.VISIBLE);
                    // The count text is set one second later on the main thread through
                    // TextSetter.
                    new Handler(Looper.getMainLooper()).postDelayed(new overlay.TextSetter(this, timerTextExercise, 1), 1000);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            String secondsText = durationValue + "";
            String localizedText = getResources().getString(R.string.seconds_short_hand, secondsText);
            exerciseTimeText.setVisibility(View.VISIBLE);

            new Handler(Looper.getMainLooper()).postDelayed(new overlay.TextSetter(this, localizedText, 0), 1000);

            // Cleared before the branch below; only the break branch sets it back to true.
            prefs.edit().putBoolean("isPlayingService", false).apply();

            try {
                String exerciseName;
                if (exerciseList.get(exercisePosition).title.contains(getResources().getString(R.string.break_key))) {
                    playPauseImage.setVisibility(View.VISIBLE);
                    prefs.edit().putBoolean("isPlayingService", true).apply();
                    startTimer();
                    isPaused = true;
                    playPauseImage.setImageResource(R.drawable.ic_pause_overlay);
                } else {
                    // Reads the position from the stored "currentExercisePosition" preference,
                    // which advanceToNextExercise writes together with exercisePosition.
                    exerciseName = exerciseList.get(prefs.getInt("currentExercisePosition", 0)).title;

                    // QUEUE_ADD appends the name after any speech already queued instead of
                    // cutting it off; "exercise_start" is the utterance id.
                    textToSpeech.speak(exerciseName, TextToSpeech.QUEUE_ADD, null, "exercise_start");
                    playPauseImage.setVisibility(View.VISIBLE);
                    prefs.edit().putBoolean("isPlayingService", false).apply();
                    isPaused = false;
                    playPauseImage.setImageResource(R.drawable.ic_play_overlay);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets the stored progress counters, moves the stored position forward by one and refreshes
     * the card for the new exercise. Example: a stored position of 2 makes both the field and the
     * preference 3.
     */
    public final void advanceToNextExercise() {
        try {
            // Zeroing these makes the next startTimer begin the new exercise from 0:0 with a step
            // count of 1.
            prefs.edit().putInt("currentSecUp", 0).apply();
            prefs.edit().putInt("currentMinUp", 0).apply();
            prefs.edit().putInt("timeCount", 1).apply();
            timeCount = prefs.getInt("timeCount", 1);
            exercisePosition = prefs.getInt("currentExercisePosition", 0);
            // The pre-increment writes the new index to both the field and the preference.
            prefs.edit().putInt("currentExercisePosition", ++exercisePosition).apply();

            // If the new index is past the end, get throws here and the outer catch logs it after
            // the preference has already been advanced.
            Log.d("exercisevideo", exerciseList.get(exercisePosition).video + " abc " + exercisePosition);

            Log.d("bottomsheetdata", "name is : " + exerciseList.get(exercisePosition).title + " , position : " + exercisePosition);

            try {
                // The next button is hidden on the last exercise: with 5 exercises, index 4 hides
                // it.
                if (exercisePosition >= (exerciseList.size() - 1))
                    nextImage.setVisibility(View.INVISIBLE);
                else
                    nextImage.setVisibility(View.VISIBLE);

                currentExerciseName = exerciseList.get(exercisePosition).title;

                durationSeconds = exerciseList.get(exercisePosition).duration;

                new Handler(Looper.getMainLooper()).postDelayed(new overlay.TextUpdater(this, 1), 1000);

                int durationInSeconds = (int) durationSeconds;

                // Example: 90 seconds gives totalMinutes 1 and remainderSeconds 30.
                totalMinutes = durationInSeconds / 60;
                remainderSeconds = durationInSeconds % 60;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Elapsed time is read back from the preferences just reset, so with 90 seconds this
            // gives "0:0 / 1m 30s" and with 120 seconds "0:0 / 2 min"; seconds are not
            // zero-padded.
            if (remainderSeconds == 0)
                timerText = prefs.getInt("currentMinUp", 0) + ":" + prefs.getInt("currentSecUp", 0) + " / " + totalMinutes + " min";
            else
                timerText = prefs.getInt("currentMinUp", 0) + ":" + prefs.getInt("currentSecUp", 0) + " / " + totalMinutes + "m " + remainderSeconds + "s";

            new Handler(Looper.getMainLooper()).postDelayed(new overlay.TextUpdater(this, 2), 1000);

            // A running countdown from the previous exercise is cancelled here;
            // announceCurrentExercise starts a new one only for break exercises.
            if (isPaused) {
                isPaused = false;
                if (isTimerRunning) {
                    timer.cancel();
                    timer = null;
                    isTimerRunning = false;
                }
            }

            announceCurrentExercise();
        } catch (Exception e) {
            Log.d("bottomsheetdata", "error is : " + e.getMessage() + " , position : " + exercisePosition);
            e.printStackTrace();
        }
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Reads the loop count, image URL, exercise list and position from the intent, then updates
     * the card. Each step has its own catch, so a failure in one leaves the fields set by the
     * steps before it.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {

            // A null intent makes this line throw; the outer catch then returns
            // START_STICKY_COMPATIBILITY.
            loopCount = intent.getIntExtra("loop", 0);

            Log.d("intentdatas", "loop : " + loopCount + " exercise : " + prefs.getBoolean("isPlaying", false));
            imageUrl = intent.getStringExtra("imageUrl");
            intent.getFloatExtra("startTime", 0);

            try {
                // If decoding or the index lookup throws, exerciseList or durationSeconds may be
                // left unset, and the later lines that index the list throw into the outer catch.
                exerciseList = ExerciseCodec.decode(intent.getStringExtra("exercises"));

                exercisePosition = intent.getIntExtra("currentExercisePosition", 0);

                durationSeconds = exerciseList.get(exercisePosition).duration;
                new Handler(Looper.getMainLooper()).postDelayed(new overlay.TextUpdater(FloatingWidgetShowService.this, 3), 1000);

                Log.d("intentdatas", exerciseList.get(exercisePosition).title);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Glide image loading for collapsed view and youtube image
            if (imageUrl != null && !imageUrl.equals("")) {
                try {
                    RequestManager youtubeRequests = Glide.getRetriever(FloatingWidgetShowService.this)
                            .get(FloatingWidgetShowService.this);
                    // The first request centre-crops the image into youtubeImage.
                    new RequestBuilder(youtubeRequests.glide, youtubeRequests, Drawable.class, youtubeRequests.context)
                            .load(imageUrl)
                            .centerCrop()
                            .into(youtubeImage);

                    RequestManager collapsedRequests = Glide.getRetriever(FloatingWidgetShowService.this)
                            .get(FloatingWidgetShowService.this);
                    RequestBuilder collapsedRequest = new RequestBuilder(collapsedRequests.glide, collapsedRequests, Drawable.class, collapsedRequests.context)
                            .load(imageUrl);

                    // circle-crop options are built once, locked and shared
                    if (RequestOptions.circleCropOptions == null) {
                        RequestOptions circleOptions = new RequestOptions();
                        circleOptions = circleOptions.transform(new CircleCrop());
                        if (circleOptions.isLocked && !circleOptions.isAutoCloneEnabled) {
                            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
                        }
                        circleOptions.isAutoCloneEnabled = true;
                        circleOptions.isLocked = true;
                        RequestOptions.circleCropOptions = circleOptions;
                    }
                    // The collapsed view shows the same URL cropped to a circle.
                    collapsedRequest.apply(RequestOptions.circleCropOptions).into(collapsedImage);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Same last-exercise rule as in advanceToNextExercise.
            if (exercisePosition >= (exerciseList.size() - 1))
                nextImage.setVisibility(View.INVISIBLE);
            else
                nextImage.setVisibility(View.VISIBLE);


            // The "isPlaying" flag is consumed: it is cleared at once, so a later start command
            // runs this block only if the flag is set again.
            if (prefs.getBoolean("isPlaying", false)) {
                prefs.edit().putBoolean("isPlaying", false).apply();
                playPauseImage.setVisibility(View.VISIBLE);
                Log.d("itemwhich", "duration : " + exerciseList.get(exercisePosition).duration + "," + prefs.getBoolean("isPlayingService", false));
                int durationValue = (int) exerciseList.get(exercisePosition).duration;
                if (exerciseList.get(exercisePosition).duration <= 0) {
                    Log.d("itemwhich", "here ");
                    playPauseImage.setVisibility(View.INVISIBLE);
                    if (durationValue < 0)
                        durationValue = durationValue * -1;
                    // Example: a duration of -8 becomes "8 times".
                    String timerTextExercise = durationValue + " times";
                    exerciseTimeText.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new overlay.TextSetter(this, timerTextExercise, 3), 1000);
                } else {
                    try {
                        String secondsText = durationValue + "";
                        String localizedText = getResources().getString(R.string.seconds_short_hand, secondsText);
                        exerciseTimeText.setVisibility(View.VISIBLE);
                        new Handler(Looper.getMainLooper()).postDelayed(new overlay.TextSetter(this, localizedText, 2), 1000);


                        // A break starts its countdown at once; any other exercise starts only
                        // when "isPlayingService" is already true, and the same true value is
                        // written back.
                        if (exerciseList.get(exercisePosition).title.contains(getResources().getString(R.string.break_key))) {
                            startTimer();
                            isPaused = true;
                            playPauseImage.setImageResource(R.drawable.ic_pause_overlay);
                        } else {
                            if (prefs.getBoolean("isPlayingService", false)) {
                                prefs.edit().putBoolean("isPlayingService", true).apply();
                                startTimer();
                                isPaused = true;
                                playPauseImage.setImageResource(R.drawable.ic_pause_overlay);
                            }
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The default Service result is returned on success; the fallback below is used only
            // after an exception.
            return super.onStartCommand(intent, flags, startId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Service.START_STICKY_COMPATIBILITY;
    }

    /**
     * Stops speech and the timer, marks the card as shown and unregisters the preference listener
     * before removing the window.
     */
    @Override
    public final void onDestroy() {
        try {
            // stop is called only after the engine reported ready, while shutdown runs whenever
            // the engine object exists.
            if (isTtsReady) {
                isTtsReady = false;
                textToSpeech.stop();
            }
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }

            // Cancelling stops the per-second task so it does not keep updating a destroyed
            // service.
            if (timer != null) {
                Log.d("carddestroy", "timer not null");
                timer.cancel();
                timer = null;
            }

            // "cardIsShown" is set to true on every destroy.
            prefs.edit().putBoolean("cardIsShown", true).apply();
            // Unregistering stops preference callbacks from reaching this service after it is
            // gone.
            prefs.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();

        try {
            // The removal has its own try, so it runs even when the cleanup above failed.
            if (floatingView != null) {
                windowManager.removeView(floatingView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
