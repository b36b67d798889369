/*
 * Builds the splash request address on a background thread, then sends it from the main thread.
 * The JSON reply goes to a SignInCallbacks created with this task. doInBackground only assembles
 * url, and onPostExecute, which runs after it, loads that address. MessageClickListener later
 * reads message, type, link and inAppUrl from this task, which start out empty.
 */
package ads;

import android.os.AsyncTask;
import android.util.Log;

import app.fetch.Fetch;
import app.fetch.FetchRequest;
import app.parcel.codec.SignInCallbacks;

import jump.rope.workout.counter.R;

import walking.workout.weightloss.SecondActivity;

final public class SplashFetchTask extends AsyncTask {
    public String url;
    public final SecondActivity activity;
    public String message = "";
    public String type = "";
    public String image = "";
    public String button = "";
    public String link = "";
    public String inAppUrl = "";
    public String subtitle = "";
    public String footer = "";
    public Boolean active = false;

    public SplashFetchTask(final SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Object doInBackground(Object[] array) {
        try {
            url = "https://splash.example/splash.php" + activity.appHelper.buildQuery();
            url = url + "&apppage=home";
            // The flag is cleared as soon as the address is built, so "&pass=1" is added only
            // once, even if the request later fails.
            if (activity.prefs.getBoolean("firstAppLaunch", true)) {
                url = url + "&pass=1";
                activity.prefs.edit().putBoolean("firstAppLaunch", false).apply();
            }
        } catch (Exception e) {
            // the request is still sent with whatever URL was built so far
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object o) {
        try {
            Log.d("fajtur", url);
            FetchRequest request = Fetch.with(activity.getApplicationContext());
            request.load(url);
            // 60000 milliseconds gives the request up to one minute.
            request.timeout = 60000;
            request.setHeader("bolton", activity.getString(R.string.colour));
            // Errors while setting up the request are only printed, so the splash flow continues
            // without a reply.
            request.asJsonObject().setCallback(new SignInCallbacks(24, this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
