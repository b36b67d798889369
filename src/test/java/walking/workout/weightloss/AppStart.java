/*
 * Walks through the app's screens under Robolectric. A stack of intents waits to be shown, and
 * each popped intent becomes a set-up activity. Once its work settles, the screen is drawn to a
 * PNG and its texts are printed, and only then are the taps run, so each image shows the screen as
 * first settled. The pages map is refilled for every screen before tap and printTexts read it.
 */
package walking.workout.weightloss;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host (not part of the default test run; see README): launches the
 * manifest's MAIN/LAUNCHER activity with the server stand-in up, lets its work, timers and network
 * answers run, follows the activities it starts (the last started on top; closing one uncovers the
 * one below), and for each writes target/screens/N-Name.png and prints its visible texts.
 * -Dstart.taps="a;b,c;..." taps on screen N its N-th entry, as a person would: a link of its web
 * page (http...), the first view with that id name, or "grant" (allows the permissions the app asks
 * for); several taps on one screen are separated by commas.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        java.util.Deque<Intent> stack = new java.util.ArrayDeque<>();
        // The first screen is the package manager's launch intent for this app's own package.
        stack.push(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        File screens = new File("target/screens");
        screens.mkdirs();
        String[] taps = System.getProperty("start.taps", "").split(";");
        // screens.max is read on every pass, default 4, so the walk stops after that many screens
        // even when more were started.
        for (int n = 1; !stack.isEmpty() && n <= Integer.getInteger("screens.max", 4); n++) {
            Intent intent = stack.pop();
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through its start-up calls up to visible, so onCreate's
            // work has begun on return.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Pages are recorded right after setup, before the looper runs, so each WebView's
            // first URL is kept rather than any later load.
            pages.clear();
            rememberPages(activity.getWindow().getDecorView());
            // Thirty rounds of 100 ms real sleep plus 100 ms of main-looper time give background
            // threads about 3 s of wall time and timers 3 s of looper time before the picture.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            View root = activity.getWindow().getDecorView();
            File png = new File(screens, n + "-" + screen.getSimpleName() + ".png");
            // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid
            // out still gets a 1×1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + screen.getName() + " -> " + png);
            printTexts(root);
            // Screen n uses entry n-1 of the ";"-split list, and a missing or empty entry means no
            // taps there.
            if (n <= taps.length && !taps[n - 1].isEmpty()) {
                for (String what : taps[n - 1].split(",")) {
                    tap(activity, what);
                }
            }
            // The screens it started stack up, the last on top; a screen that closes uncovers the one below.
            boolean started = false;
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // Intents without a component, such as implicit or chooser intents, are not
                // screens that can be built and are skipped.
                if (next.getComponent() != null) {
                    stack.push(next);
                    started = true;
                }
            }
            // With nothing started and the activity still open, no new screen can appear, so the
            // walk ends. A finishing activity lets the loop go on to the next waiting intent.
            if (!started && !activity.isFinishing()) {
                break;
            }
        }
    }

    private void tap(Activity activity, String what) throws Exception {
        System.out.println("  tap: " + what);
        if (what.equals("grant")) {
            // "grant" grants every permission the package info lists as requested, all at once.
            shadowOf(activity.getApplication()).grantPermissions(activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        } else if (what.startsWith("http")) {
            // Takes the first WebView key of pages, so on a screen with several WebViews the
            // choice follows the HashMap's order.
            WebView page = (WebView) pages.keySet().iterator().next();
            // Calls the page's WebViewClient as the WebView would on a link click; the test loads
            // nothing itself.
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, what);
        } else {
            // The id name is resolved in the app package, so it must be an id defined there for a
            // view to be found.
            activity.findViewById(activity.getResources().getIdentifier(what, "id", activity.getPackageName())).performClick();
        }
        // One second of main-looper time lets the tap's posted work run before the next tap or
        // screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The page each WebView loaded at the start (later loads are "javascript:" calls into it). */
    private final java.util.Map<View, String> pages = new java.util.HashMap<>();

    private void rememberPages(View view) {
        // WebView is itself a ViewGroup, so it is tested first; otherwise its inner children would
        // be walked and its URL never recorded.
        if (view instanceof WebView) {
            pages.put(view, shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rememberPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews and print too, while empty texts print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            // A page prints the URL rememberPages recorded at start-up, not what it shows now.
            System.out.println("  [page] " + pages.get(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
