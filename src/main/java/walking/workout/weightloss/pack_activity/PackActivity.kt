/*
 * Shows the details of one workout pack passed in the launching intent and starts the exercise
 * screen from it. onCreate wires the toolbar, loads an interstitial ad unless a purchase or
 * subscription flag is set in prefs.xml, hands the pack to a PackController and sets up the
 * exercise list, transitions and buttons. After the activity-recognition permission is granted,
 * showAdThenStart either shows the ad or calls startExercise, which encodes the pack's exercises
 * into an intent. When request 121 returns, the embedded YouTube video resumes at the position the
 * finished activity sent back.
 */
package walking.workout.weightloss.pack_activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.transition.Fade
import android.transition.Transition
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertController
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ToolbarActionBar
import androidx.appcompat.app.WindowDecorActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.ads.gp0
import com.google.firebase.analytics.FirebaseAnalytics

import ads.AdLoadListener
import ads.DialogDismissListener
import ads.FullScreenAdCallback
import ads.WorkoutPack

import exercise.PackButtonListener
import exercise.PackDetailsLoader
import exercise.PackView

import common.PackController

import dialogs.SettingsClickListener

import util.ExerciseCodec

import java.util.Locale

import jump.rope.workout.counter.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

import walking.workout.weightloss.exercise_main.ExerciseMain

class PackActivity : AppCompatActivity(), PackView {
    var controller: PackController? = null
    @JvmField var pack: WorkoutPack? = null
    /**
     * Tracks whether the activity is between onPause and onResume.
     */
    @JvmField var isPaused = false

    @JvmField var video: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer? = null
    /**
     * Playback position to seek to when request 121 returns; replaced by the returned
     * duration_extra value.
     */
    @JvmField var videoDuration: Float? = null
    var prefs: SharedPreferences? = null

    /**
     * Not assigned in this class; showAdThenStart skips the ad while it is null.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    var adRequest: AdRequest? = null

    /**
     * Backs findCachedViewById, keyed by view id; holds only views that were found.
     */
    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pack_details)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Install the toolbar as the support action bar
        val delegate = getDelegate()
        // Runs only when the delegate's host is an Activity; throws when the theme's window decor
        // already supplies an action bar.
        if (delegate.host is Activity) {
            delegate.ensureSubDecor()
            val oldActionBar = delegate.actionBar
            if (oldActionBar is WindowDecorActionBar) {
                throw IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.")
            }
            delegate.menuInflater = null
            oldActionBar?.onDestroy()
            delegate.actionBar = null
            if (toolbar != null) {
                val host = delegate.host
                // The title comes from the Activity host, falling back to the delegate's title.
                val toolbarActionBar = ToolbarActionBar(
                    toolbar,
                    if (host is Activity) host.title else delegate.title,
                    delegate.windowCallback
                )
                delegate.actionBar = toolbarActionBar
                delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback
                toolbar.setBackInvokedCallbackEnabled(true)
            } else {
                delegate.windowCallback.actionBarCallback = null
            }
            // Rebuilds the options menu against the new bar.
            delegate.invalidateOptionsMenu()
        }
        // Shows the up arrow; its android.R.id.home click is handled in onOptionsItemSelected by
        // going back.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        prefs = getSharedPreferences("prefs.xml", MODE_PRIVATE)

        adRequest = AdRequest.Builder().build()
        try {
            // The ad is loaded only when purchased, monthlySubscribed and sixMonthSubscribed are
            // all false; any exception is printed and the screen continues without an ad.
            if (!prefs!!.getBoolean("purchased", false)) {
                if (!prefs!!.getBoolean("monthlySubscribed", false)) {
                    if (!prefs!!.getBoolean("sixMonthSubscribed", false)) {
                        if (adRequest == null) {
                            adRequest = AdRequest.Builder().build()
                        }
                        InterstitialAd.load(
                            this,
                            resources.getString(R.string.interstitial_ad_id),
                            adRequest!!,
                            AdLoadListener(this, 1)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Throws if pack_extra is missing or not a WorkoutPack, so the launching intent must carry
        // it.
        val pack = intent.getSerializableExtra("pack_extra") as WorkoutPack
        this.pack = pack

        // The loader below receives this controller; onDestroy later clears its view.
        val controller = PackController(this, pack)
        this.controller = controller
        // Load the pack details on the main dispatcher
        y7.c_2.j(GlobalScope.INSTANCE, Dispatchers.Main, PackDetailsLoader(controller, null), 2)

        findCachedViewById<RecyclerView>(
            R.id.exercisesRecyclerView
        )!!.layoutManager = LinearLayoutManager(1)
        val animator =
            findCachedViewById<RecyclerView>(R.id.exercisesRecyclerView)!!.itemAnimator
        // Disabling change animations lets changed rows rebind in place instead of cross-fading.
        animator.supportsChangeAnimations = false

        val fade: Transition = Fade()
        // Excluding the system bars keeps them from fading with the content during enter and exit
        // transitions.
        fade.excludeTarget(android.R.id.statusBarBackground, true)
        fade.excludeTarget(android.R.id.navigationBarBackground, true)
        window.enterTransition = fade
        window.exitTransition = fade

        findCachedViewById<Button>(
            R.id.startButton
        )!!.setOnClickListener(PackButtonListener(this, 0))

        findCachedViewById<LinearLayout>(R.id.musicButton)!!
            .setOnClickListener(PackButtonListener(this, 1))
    }


    public override fun onDestroy() {
        super.onDestroy()
        // Drops the controller's reference to this activity as its view.
        controller?.view = null
    }


    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // Physical activity permission request
            332 -> {
                // Only the first result decides; an empty array, as when the request is
                // interrupted, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showAdThenStart()
                } else {
                    Log.d(
                        "permissionResults",
                        "grantResults.length: " + grantResults.size + " , grantResults[0]: " + grantResults.firstOrNull()
                    )
                    Toast.makeText(
                        this,
                        "This permission is needed to start the workout.",
                        Toast.LENGTH_SHORT
                    ).show()

                    val sdk = Build.VERSION.SDK_INT
                    // Every branch that can be taken asks shouldShowRequestPermissionRationale for
                    // ACTIVITY_RECOGNITION, so the result is the same on each API level.
                    val showRationale = if (sdk < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(
                            "android.permission.POST_NOTIFICATIONS",
                            "android.permission.ACTIVITY_RECOGNITION"
                        )
                    ) {
                        false
                    } else if (sdk >= Build.VERSION_CODES.S_V2) {
                        shouldShowRequestPermissionRationale("android.permission.ACTIVITY_RECOGNITION")
                    } else if (sdk == Build.VERSION_CODES.S) {
                        shouldShowRequestPermissionRationale("android.permission.ACTIVITY_RECOGNITION")
                    } else {
                        shouldShowRequestPermissionRationale("android.permission.ACTIVITY_RECOGNITION")
                    }

                    // The permission was denied for good: point the user to the settings
                    if (!showRationale) {
                        val builder = gp0(this)
                        val dialogParams = builder.J as AlertController.AlertParams
                        dialogParams.title = "Physical activity permission denied"
                        dialogParams.message = "You have permanently denied the permission. Please go to settings to enable it."
                        dialogParams.positiveButtonText = "Settings"
                        dialogParams.positiveButtonListener = SettingsClickListener(this, 1)
                        dialogParams.negativeButtonText = "Cancel"
                        dialogParams.negativeButtonListener = DialogDismissListener(2)
                        val dialog = builder.l()
                        dialog.show()
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun startExercise() {
        try {
            // Any failure below, including a null pack or exercise list, is logged and the workout
            // is not started.
            val exerciseIntent = Intent(this, ExerciseMain::class.java)
            // The start button is the shared element, named start_button_transition, for the scene
            // transition into ExerciseMain.
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this, findCachedViewById<Button>(R.id.startButton), "start_button_transition"
            )
            Log.d(
                "onclickerror", "video " + pack?.exercises
            )

            // Sets walked in prefs.xml before launching.
            prefs?.edit()?.putBoolean("walked", true)?.apply()

            // Exercises travel as one encoded value under exercises; pack!! and exercises!! throw
            // here when absent, landing in the catch.
            exerciseIntent.putExtra("exercises", ExerciseCodec.encode(pack!!.exercises!!))


            exerciseIntent.putExtra("isHero", pack?.isHero)
            exerciseIntent.putExtra("loop", pack?.loop)
            exerciseIntent.putExtra("imageUrl", pack?.image)

            // Passing the options bundle plays the scene transition; without it the start would be
            // a plain activity launch.
            startActivity(exerciseIntent, options.toBundle())
        } catch (e: Exception) {
            Log.d("onclickerror", "start button " + e.message)
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Resume the video at the position returned by the finished activity
        if (requestCode == 121 && video != null) {
            // Falls back to the previous position, then 0, when the extra is absent; with a null
            // intent the result is null and the seek below uses 0. Example: duration_extra 42.5
            // seeks to 42.5.
            videoDuration = intent?.extras?.getFloat("duration_extra", videoDuration ?: 0f)
            video?.let {
                // Calls go through YouTubePlayerImpl.invoke on its webView; seekTo is sent before
                // playVideo so playback resumes from the restored position.
                val player = it as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl
                player.invoke(player.webView, "seekTo", arrayOf<Any>(videoDuration ?: 0f))
            }
            video?.let {
                val player = it as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl
                player.invoke(player.webView, "playVideo", arrayOf<Any>())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    /**
     * Returns the cached view when present, else looks it up and caches it only if found, so a
     * missing id is looked up again on every call. The cast is unchecked: a wrong T fails at the
     * caller.
     */
    fun <T : View?> findCachedViewById(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        var view: T? = viewCache[id] as? T
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun showAdThenStart() {
        // Does nothing at all for a pack without exercises, neither ad nor start.
        if ((pack?.exercises?.size ?: 0) > 0) {
            try {
                // The ad is shown only when adShowCounter is at least 3, an ad is loaded, showAds
                // is true and no purchase or subscription flag is set; otherwise the workout
                // starts at once. Example: counter 3, showAds true and nothing bought shows the
                // ad; counter 2 starts directly.
                if (getSharedPreferences("prefs.xml", MODE_PRIVATE).getInt("adShowCounter", 0) >= 3) {
                    if (interstitialAd != null && getSharedPreferences("prefs.xml", MODE_PRIVATE)
                            .getBoolean("showAds", false)) {
                        if (!getSharedPreferences("prefs.xml", MODE_PRIVATE)
                                .getBoolean("purchased", false)) {
                            if (!getSharedPreferences("prefs.xml", MODE_PRIVATE)
                                    .getBoolean("monthlySubscribed", false)) {
                                if (!getSharedPreferences(
                                        "prefs.xml",
                                        MODE_PRIVATE
                                    ).getBoolean("sixMonthSubscribed", false)) {
                                    // Resets adShowCounter to 1 before showing; this method never
                                    // raises it.
                                    getSharedPreferences(
                                        "prefs.xml",
                                        MODE_PRIVATE
                                    ).edit().putInt("adShowCounter", 1).apply()
                                    interstitialAd?.setFullScreenContentCallback(
                                        FullScreenAdCallback(
                                            1,
                                            this
                                        )
                                    )

                                    interstitialAd?.show(this)

                                    try {
                                        val params = Bundle()
                                        params.putString(
                                            "language", Locale.getDefault().language
                                        )
                                        // Logs AdShownInTabSwitch with the device language; a
                                        // failure here is printed and the method still returns.
                                        FirebaseAnalytics.getInstance(this)
                                            .logEvent("AdShownInTabSwitch", params)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                    // Returns without calling startExercise, so on this path the
                                    // workout is not started here.
                                    return
                                }
                            }
                        }
                    }
                }
                startExercise()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
