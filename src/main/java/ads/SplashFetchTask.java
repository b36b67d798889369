package ads;

import android.os.AsyncTask;
import android.util.Log;

import app.fetch.d_2;
import app.fetch.l_2;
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
            l_2 request = d_2.a(activity.getApplicationContext());
            request.e(url);
            request.g = 60000;
            request.g("bolton", activity.getString(R.string.colour));
            request.b().setCallback(new SignInCallbacks(24, this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
