/*
 * Acts as one callback object for many unrelated listener interfaces; most methods cast the final
 * target field to the type they need, so each instance only works with the callbacks matching its
 * target. The type field picks the branch in handleBytes, onDataAvailable, onCompleted and d. Type
 * 22 builds a memory cache sized by the caller or from the heap, while a Context with another type
 * wraps the app-id preferences and clears them once after a restore. Other methods forward
 * connection events, pad views for window insets, switch tabs with interstitial ads, show a splash
 * dialog from a JSON reply and read key-value rows.
 */
package app.parcel.codec;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.internal.ads.bq1;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.koushikdutta.async.BufferedDataSink;
import com.koushikdutta.async.FilteredDataEmitter;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.callback.DataCallback;
import com.koushikdutta.async.callback.WritableCallback;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Utils;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import ads.FullScreenAdCallback;
import ads.MessageClickListener;
import ads.SplashFetchTask;

import jump.rope.workout.counter.R;

import k0.j1_2;

import org.json.JSONObject;

import walking.workout.weightloss.SecondActivity;

import y5.a4_2;
import y5.h3;
import y5.r4_2;
import y5.v5_2;
import y5.z5_2;

public final class SignInCallbacks implements BaseConnectionCallbacks, z5_2, OnApplyWindowInsetsListener, ViewUtils.OnApplyWindowInsetsListener, MenuBuilder.Callback, Continuation, DataCallback, CompletedCallback, WritableCallback, a9.a_2, y8.d_2 {
    /**
     * The object each callback works on; its real type depends on the constructor used, and a
     * target of the wrong type makes the cast in a method throw ClassCastException.
     */
    public final Object target;
    /**
     * Branch selector: handleBytes and onDataAvailable test 16, onCompleted tests 15 and d tests
     * 21, while every other value takes the default branch; 22 marks the cache form built by the
     * constructors.
     */
    public int type;

    /**
     * Builds the cache form straight from a size given by the caller, setting type 22 just as the
     * Context constructor does for that type.
     */
    public SignInCallbacks(int cacheSize) {
        this.type = 22;
        this.target = new LruCache(cacheSize);
    }

    /**
     * With type 22 this builds a heap-sized cache and returns early; any other type takes the
     * preferences path, where target is assigned before checkRestoredState because that check
     * reads it.
     */
    public SignInCallbacks(Context context, int type) {
        this.type = type;
        if (type == 22) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // With a large heap the larger memory class applies.
            boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
            // Example: a memory class of 256 gives 256 * 1048576 = 268435456 bytes, and dividing
            // by 7 gives 38347922. The long literals keep the product from overflowing int, which
            // would happen from a class of 2048 up.
            int memoryClass;
            if (largeHeap) {
                memoryClass = activityManager.getLargeMemoryClass();
            } else {
                memoryClass = activityManager.getMemoryClass();
            }
            // Memory cache sized to a seventh of the available heap
            this.target = new LruCache((int) (memoryClass * 1048576L / 7L));
            // target is final and must be assigned exactly once on each path, so this return keeps
            // the preferences assignment below from running.
            return;
        }
        // MODE_PRIVATE limits the preferences file to this app.
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        checkRestoredState(context);
    }

    /**
     * Generic form: target is stored as given, and it must match the type cast by whichever
     * callback methods this instance is handed to.
     */
    public SignInCallbacks(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Grows the given padding by the insets. The bottom inset goes onto the bottom; in RTL the right
     * inset goes onto the start padding and the left onto the end padding. In LTR, a left inset of 24
     * turns a start of 16 into 40. The top is untouched, and the insets are returned unconsumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // amount first holds the original bottom padding and is then reused for the inset added to
        // start.
        int amount = padding.bottom;
        padding.bottom = insets.getSystemWindowInsetBottom() + amount;
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int leftInset = insets.getSystemWindowInsetLeft();
        int rightInset = insets.getSystemWindowInsetRight();
        int current = padding.start;
        if (isRtl) {
            amount = rightInset;
        } else {
            amount = leftInset;
        }
        padding.start = current + amount;
        current = padding.end;
        if (isRtl) {
            // Only in RTL is rightInset overwritten with the left inset, which is what puts the
            // left inset onto the end padding.
            rightInset = leftInset;
        }
        padding.end = current + rightInset;
        // padding is changed in place, so the caller's object keeps the grown values after this
        // call; start and end are applied as relative padding.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    @Override
    public final void onWriteable() {
        // The writable signal is passed on to emitter.R only when it is not null; otherwise the
        // call does nothing.
        BufferedDataSink emitter = (BufferedDataSink) this.target;
        if (emitter.R != null) {
            emitter.R.onWriteable();
        }
    }

    public final void handleBytes(byte[] bytes) {
        int current = this.type;
        Object obj = this.target;
        switch (current) {
            case 16:
                ((w8.z_2) obj).I.add(new String(bytes));
                return;
            default:
                bq1 reader = (bq1) obj;
                // When reader.I is set, the first two bytes go to update on R of reader.L before
                // the value is read from them.
                if (reader.I) {
                    ((b9.d_2) reader.L).R.update(bytes, 0, 2);
                }
                // The & 65535 keeps only the low 16 bits as an unsigned value from 0 to 65535; for
                // example, -1 becomes 65535.
                current = b9.d_2.n(bytes, ByteOrder.LITTLE_ENDIAN) & 65535;
                w8.z_2 sink = (w8.z_2) reader.K;
                // The value and a new r4_2 that wraps this object are queued together as a v_2 in
                // sink.b.
                r4_2 callback = new r4_2(16, this);
                sink.b.add(new w8.v_2(current, callback));
                return;
        }
    }

    /**
     * Handles a menu item selection: logs a per-tab analytics event, picks the tab fragment, then
     * either switches to it or shows an interstitial. Returns false at once when the listener
     * is null.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        NavigationBarView navigationView = (NavigationBarView) this.target;
        NavigationBarView.OnItemSelectedListener listener = navigationView.selectedListener;
        if (listener == null) {
            return false;
        }
        r4_2 callback = (r4_2) listener;
        int itemId = menuItem.getItemId();
        Object owner = callback.I;
        // Each analytics call sits in its own try, so a logging failure never stops the tab
        // switch; an item id that matches none of the three branches keeps the previous
        // currentFragment.
        if (itemId == R.id.allItem) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("language", Locale.getDefault().getLanguage());
                FirebaseAnalytics.getInstance((SecondActivity) owner).logEvent("AllTabClicked", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((SecondActivity) owner).currentFragment = ((SecondActivity) owner).firstTabFragment;
        } else if (itemId == R.id.settngsItem) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("language", Locale.getDefault().getLanguage());
                FirebaseAnalytics.getInstance((SecondActivity) owner).logEvent("SettingsTabClicked", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((SecondActivity) owner).currentFragment = ((SecondActivity) owner).thirdTabFragment;
        } else if (itemId == R.id.youItem) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("language", Locale.getDefault().getLanguage());
                FirebaseAnalytics.getInstance((SecondActivity) owner).logEvent("YouTabClicked", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((SecondActivity) owner).currentFragment = ((SecondActivity) owner).homeTabFragment;
        }
        SecondActivity secondActivity = (SecondActivity) owner;
        // The ad is shown only when all of these hold: a stored counter of at least 3, a target
        // other than the fragment chosen for settngsItem, a loaded interstitial, showAds on, and
        // no purchase or subscription flag set. Otherwise the plain switch below runs.
        if (secondActivity.prefs.getInt("adShowCounter", 0) < 3 || secondActivity.currentFragment == secondActivity.thirdTabFragment ||
                secondActivity.interstitialAd == null || !secondActivity.prefs.getBoolean("showAds", false) ||
                secondActivity.prefs.getBoolean("purchased", false) ||
                secondActivity.prefs.getBoolean("monthlySubscribed", false) ||
                secondActivity.prefs.getBoolean("sixMonthSubscribed", false)) {
            // This logs count1 before it is refreshed from the stored counter.
            Log.d("showads", "interstetial adShowCounter: " + secondActivity.count1);
            // Example: a stored counter of 2 becomes count1 = 3 and is saved, so the next switch
            // meets the threshold of 3.
            secondActivity.count1 = secondActivity.prefs.getInt("adShowCounter", 0) + 1;
            SharedPreferences.Editor edit = secondActivity.prefs.edit();
            edit.putInt("adShowCounter", secondActivity.count1).apply();
            androidx.fragment.app.FragmentManager fragmentManager = secondActivity.getSupportFragmentManager();
            androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
            transaction.replace(secondActivity.currentFragment);
            // The transaction replaces the shown fragment with currentFragment;
            // commitInternal(false) commits it without allowing state loss.
            transaction.commitInternal(false);
        } else {
            // Showing an ad resets the stored counter to 1, so two plain switches (storing 2, then
            // 3) have to pass before the next ad can show.
            secondActivity.prefs.edit().putInt("adShowCounter", 1).apply();
            Log.d("showads", "interstetial listeners ");
            // No fragment transaction is committed in this branch; the interstitial gets a
            // FullScreenAdCallback built with this listener.
            secondActivity.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(0, callback));
            secondActivity.interstitialAd.show(secondActivity);
            try {
                Bundle bundle2 = new Bundle();
                bundle2.putString("language", Locale.getDefault().getLanguage());
                FirebaseAnalytics.getInstance((SecondActivity) owner).logEvent("AdShownInTabSwitch", bundle2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // count1 is refreshed only in the non-ad branch, so the first tap after an ad stores 2
        // and preloads the next interstitial. On a fresh install the second tap does the same.
        if (secondActivity.count1 == 2) {
            secondActivity.loadInterstitialAd();
        }
        // false is returned on every path, including after a switch or an ad.
        return false;
    }

    @Override
    public final void e(String str, Bundle bundle) {
        Object obj = this.target;
        // TextUtils.isEmpty is true for both null and empty strings, so either one drops the
        // event.
        if (TextUtils.isEmpty(str)) {
            a4_2 measurement = ((v5_2) obj).S;
            if (measurement != null) {
                h3 logger = measurement.P;
                // a4_2.j is called on the logger before its M field is used to report the missing
                // app id.
                a4_2.j(logger);
                logger.M.c("_err", "AppId not known when logging event");
                return;
            }
            return;
        }
        // A non-empty name is wrapped with this object and the bundle into a j.g_2 task, which is
        // passed to u of b0().
        j.g_2 task = new j.g_2(this, str, bundle);
        ((v5_2) obj).b0().u(task);
    }

    /**
     * Passes the cause straight on to target; onConnected forwards in the same way with no
     * argument.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        ((ConnectionCallbacks) this.target).onConnectionSuspended(cause);
    }

    public final void checkRestoredState(Context context) {
        File file = new File(androidx.core.content.ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
        // A missing marker in the no-backup dir means the preferences came from a restored backup
        if (file.exists()) {
            return;
        }
        try {
            // createNewFile returns false if the file appeared in the meantime, and then nothing
            // is cleared; only the call that creates the marker can clear.
            if (file.createNewFile()) {
                boolean isEmpty;
                // The read holds the same lock as clearState, which is synchronized on this
                // object, so a clear and this read never overlap.
                synchronized (this) {
                    isEmpty = ((SharedPreferences) this.target).getAll().isEmpty();
                }
                // Empty preferences need no clearing; non-empty ones with a newly made marker are
                // wiped once.
                if (!isEmpty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearState();
                }
            }
        } catch (IOException iOException) {
            // A failed marker create is only logged, at debug level when that is enabled; the
            // preferences stay as they are, and a later call tries again because the marker is
            // still missing.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + iOException.getMessage());
            }
        }
    }

    @Override
    public final void onDataAvailable(Object obj) {
        // The payload must be a byte[]; both branches call handleBytes, which does its own switch
        // on type.
        byte[] bArr = (byte[]) obj;
        switch (this.type) {
            case 16:
                handleBytes(bArr);
                return;
            default:
                handleBytes(bArr);
                return;
        }
    }

    @Override
    public final void onCompleted(Exception exception) {
        switch (this.type) {
            case 15:
                ((FilteredDataEmitter) this.target).report(exception);
                return;
            default:
                y4.k_2 error;
                z8.m_2 response = (z8.m_2) this.target;
                // When response.R is null the exception is wrapped as closed before headers; when
                // an exception came while response.S is false it is wrapped as closed before
                // completion. Otherwise l gets the exception unchanged, which may be null.
                if (response.R == null) {
                    error = new y4.k_2("connection closed before headers received.", exception);
                } else if (exception != null && !response.S) {
                    error = new y4.k_2("connection closed before response completed.", exception);
                } else {
                    response.l(exception);
                    return;
                }
                response.l(error);
                return;
        }
    }

    /**
     * Nothing happens on a menu mode change.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public final void onConnected() {
        ((ConnectionCallbacks) this.target).onConnected();
    }

    @Override
    public final void d(Exception exception, Object obj) {
        switch (this.type) {
            case 21: {
                z8.k_2 socket = (z8.k_2) obj;
                j1_2 holder = (j1_2) this.target;
                // On error, o on holder.L gets the exception with two nulls. On success the socket
                // is stored in holder.I before holder.J runs, so the runnable can read it.
                if (exception != null) {
                    ((y8.j_2) holder.L).o(exception, null, null);
                } else {
                    holder.I = socket;
                    ((Runnable) holder.J).run();
                }
                return;
            }
            default: {
                JsonObject result = (JsonObject) obj;
                SplashFetchTask task = (SplashFetchTask) this.target;
                try {
                    Log.e("splash_url", "result : " + result);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                JsonObject splash;
                try {
                    // Picks the first entry of the splashes array whose message is not yet in
                    // messageSplash, or that has unlimited set to true; splash stays null if no
                    // entry qualifies.
                    JsonArray splashes = (JsonArray) result.get("splashes");
                    splash = null;
                    ArrayList items = splashes.elements;
                    for (int i = 0; i < items.size(); i++) {
                        String message;
                        String unlimited;
                        try {
                            // If message ends up null, contains throws NullPointerException and
                            // the catch below falls back to the single splash object of result.
                            message = ((JsonElement) items.get(i)).getAsJsonObject().get("message").getAsString();
                        } catch (Exception e) {
                            e.printStackTrace();
                            message = null;
                        }
                        try {
                            // getAsString on a JSON boolean also returns the text true, so both a
                            // boolean and a string value match the check below.
                            unlimited = ((JsonElement) items.get(i)).getAsJsonObject().get("unlimited").getAsString();
                        } catch (Exception e) {
                            unlimited = null;
                        }
                        // Skip splashes already shown unless they are marked unlimited
                        if (task.activity.prefs.getString("messageSplash", "empty").contains(message)
                                && (unlimited == null || !unlimited.equals("true"))) {
                            continue;
                        }
                        splash = ((JsonElement) items.get(i)).getAsJsonObject();
                        break;
                    }
                } catch (Exception e) {
                    // A missing or non-array splashes field lands here and the single splash
                    // object is used instead; if that lookup throws, the method returns with
                    // nothing shown.
                    try {
                        e.printStackTrace();
                        splash = result.getAsJsonObject("splash");
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                try {
                    if (splash != null) {
                        try {
                            // The four fields are read in order; a missing one throws, leaves the
                            // later ones unread and also skips the showAds read.
                            task.message = splash.get("message").getAsString();
                            task.image = splash.get("image").getAsString();
                            task.button = splash.get("button").getAsString();
                            task.type = splash.get("type").getAsString();
                            try {
                                // The Gson result is parsed again with org.json to read showAds; a
                                // missing key stores false in the prefs.
                                JSONObject object = new JSONObject(result.toString());
                                boolean showAds;
                                if (object.has("showAds")) {
                                    showAds = object.getBoolean("showAds");
                                } else {
                                    showAds = false;
                                }
                                task.activity.prefs.edit().putBoolean("showAds", showAds).apply();
                                Log.d("remoteCon", "3 showads: " + showAds);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // A type that contains this prefix is rewritten to the short host form; a
                        // null type throws here and is only printed.
                        if (task.type.contains("http://splash-content.example/")) {
                            task.type = task.type.replace("http://splash-content.example/", "splash-content.example");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A type that is null, "null" or empty skips reading url, fragment and the
                    // unlimited flag; the type comparison ignores case. A missing unlimited field
                    // sets statusFlag to "false".
                    if (task.type != null && !task.type.equals("null") && !task.type.isEmpty()) {
                        if (task.type.toLowerCase().equals("url")) {
                            // url and fragment are read only for the matching type; a missing
                            // field throws outside the inner tries, so the outer catch returns
                            // before any dialog is built.
                            task.link = splash.get("url").getAsString();
                        } else if (task.type.toLowerCase().equals("inapp")) {
                            task.inAppUrl = splash.get("fragment").getAsString();
                        }
                        try {
                            task.activity.statusFlag = splash.get("unlimited").getAsString();
                        } catch (Exception e) {
                            task.activity.statusFlag = "false";
                        }
                    }
                    // active is only ever set to true here, never reset. A message already stored
                    // stays hidden unless statusFlag is "true".
                    try {
                        if (!task.activity.prefs.getString("messageSplash", "empty").contains(task.message)
                                || task.activity.statusFlag != null && task.activity.statusFlag.equals("true")) {
                            task.active = Boolean.TRUE;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    // Nothing is shown unless active is true at this point.
                    if (!task.active) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    SecondActivity activity = task.activity;
                    activity.progressDialog = new Dialog(activity);
                    try {
                        activity.progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.progressDialog.setCancelable(true);
                    try {
                        // No title: it has to be requested before setContentView adds the content.
                        activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The views are looked up after setContentView, because before it the dialog
                    // has no content to search.
                    activity.progressDialog.setContentView(R.layout.flash_dialog_new);
                    View flashButton = activity.progressDialog.findViewById(R.id.flashButton);
                    ImageView flashImage = activity.progressDialog.findViewById(R.id.imageFlash);
                    TextView flashText = activity.progressDialog.findViewById(R.id.textFlash);
                    TextView buttonText = activity.progressDialog.findViewById(R.id.buttonText);
                    View closeButton = activity.progressDialog.findViewById(R.id.flashClose);
                    flashText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Roboto-Regular.ttf"));
                    flashText.setText(task.message);
                    buttonText.setText(task.button);
                    try {
                        // The typeface is set once from the activity assets and again here from
                        // the application assets inside a try, so a failure here keeps the first
                        // one.
                        buttonText.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(),
                                "Roboto-Regular.ttf"));
                        flashText.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(),
                                "Roboto-Regular.ttf"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // setClipToOutline makes the image follow the outline of its view; a
                        // failure is only printed.
                        flashImage.setClipToOutline(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("splash_url", "resourse start image: " + task.image);
                    // Picasso loads the image asynchronously, and the r4_2 built with this object
                    // receives the outcome.
                    Picasso.get().load(task.image).into(flashImage, new r4_2(24, this));
                    Log.e("splash_url", "resourse end after image ");
                    // The close button gets listener code 0, while the button and the image share
                    // one listener with code 1, so a tap on either does the same thing.
                    closeButton.setOnClickListener(new MessageClickListener(this, 0));
                    MessageClickListener openListener = new MessageClickListener(this, 1);
                    flashButton.setOnClickListener(openListener);
                    flashImage.setOnClickListener(openListener);
                } catch (Exception e) {
                    Log.e("splash_url", "resourse error: " + e.getMessage());
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public final void f(String name, String value) {
        Object obj = this.target;
        // Directive names match without regard to case, and unknown names are ignored; no-cache
        // ignores value, while the other three parse it with v7.y_2.i.
        if (name.equalsIgnoreCase("no-cache")) {
            ((a9.c_2) obj).b = true;
        } else if (name.equalsIgnoreCase("max-age")) {
            ((a9.c_2) obj).c = v7.y_2.i(value);
        } else if (name.equalsIgnoreCase("max-stale")) {
            ((a9.c_2) obj).d = v7.y_2.i(value);
        } else if (name.equalsIgnoreCase("min-fresh")) {
            ((a9.c_2) obj).e = v7.y_2.i(value);
        }
    }

    public final void encode(Object value, Writer writer) throws IOException {
        e8.d_2 config = (e8.d_2) this.target;
        // Each call builds its own e8.e_2 around writer and the four settings taken from config.
        e8.e_2 context = new e8.e_2(writer, config.a, config.b, config.c, config.d);
        context.g(value);
        context.i();
        // After g writes the value and i runs, context.b is flushed so the output reaches writer
        // before this method returns.
        context.b.flush();
    }

    public final void registerEventListener(l7.b_2 listener) {
        f1_2 client = (f1_2) this.target;
        b1_2 wrapper;
        // The duplicate check and the add happen under the lock on client.e, so two threads can't
        // both add the same listener.
        synchronized (client.e) {
            for (int i = 0; i < client.e.size(); i++) {
                // Duplicates are found by equals against the first element of each stored Pair; a
                // repeat only logs a warning and returns.
                if (listener.equals(((Pair) client.e.get(i)).first)) {
                    Log.w(client.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new b1_2(listener);
            client.e.add(new Pair(listener, wrapper));
        }
        // When client.i is set, registration is tried on the calling thread first, and the return
        // skips the fallback. Any of the listed exceptions falls through to client.b with an r0_2
        // task, and with i null the code goes straight there.
        if (client.i != null) {
            try {
                client.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(client.a,
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        client.b(new com.google.android.gms.internal.measurement.r0_2(client, wrapper, 2));
    }

    public final Object readKeyValues() {
        j3_2 provider = (j3_2) this.target;
        // Queries with the fixed projection j3_2.i; column 0 of each row is the key and column 1
        // the value.
        Cursor cursor = provider.a.query(provider.b, j3_2.i, null, null, null);
        // A null cursor and an empty result both give an immutable empty map.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map;
            // Up to 256 rows use an ArrayMap sized to the count. Larger results use a HashMap with load
            // factor 1.0, so count entries fit without a resize.
            if (count <= 256) {
                map = new ArrayMap(count);
            } else {
                map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                // A repeated key keeps the value of the last row, because put replaces it.
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            // The finally closes the cursor on every path past the null check, the early empty
            // return included.
            cursor.close();
        }
    }

    /**
     * Stores the insets on the layout only when it fits system windows, else null. Work happens
     * only on change: drawing is enabled only when the status bar foreground is set and the top
     * inset is positive, then layout is requested. The insets are returned unconsumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AppBarLayout layout = (AppBarLayout) this.target;
        WindowInsetsCompat appliedInsets;
        if (layout.getFitsSystemWindows()) {
            appliedInsets = insets;
        } else {
            appliedInsets = null;
        }
        // Objects.equals treats two nulls as equal, so once lastInsets is null, later calls on a
        // layout that does not fit system windows change nothing.
        if (!Objects.equals(layout.lastInsets, appliedInsets)) {
            layout.lastInsets = appliedInsets;
            layout.setWillNotDraw(!(layout.statusBarForeground != null && layout.getTopInset() > 0));
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * commit writes synchronously, and the method lock pairs with the read in checkRestoredState.
     */
    public final synchronized void clearState() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * The activity starts in a fresh task. finish() runs even if starting fails.
     */
    public final void openSecondActivity(Context context) {
        Object obj = this.target;
        try {
            Intent intent = new Intent(context, SecondActivity.class);
            // CLEAR_TASK, which needs NEW_TASK, removes the activities already in that task before
            // SecondActivity starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ((SecondActivity) obj).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ((SecondActivity) obj).finish();
        }
    }

    /**
     * The view is set gone only while it has a parent; a(0) on target is called either way.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((b7.j_2) this.target).a(0);
    }

    /**
     * Ignores the task and always returns null, so a continuation chained with this object yields
     * a null result.
     */
    @Override
    public final Object then(Task task) {
        return null;
    }
}
