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
        final SplashFetchTask fetchTask = this;
        SecondActivity secondActivity = fetchTask.activity;
        try {
            fetchTask.url = "https://splash.example/splash.php" + secondActivity.appHelper.buildQuery();
            fetchTask.url = fetchTask.url + "&apppage=home";
            if (secondActivity.prefs.getBoolean("firstAppLaunch", true)) {
                fetchTask.url = fetchTask.url + "&pass=1";
                secondActivity.prefs.edit().putBoolean("firstAppLaunch", false).apply();
            }
        } catch (Exception e) {
            // the request is still sent with whatever URL was built so far
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object o) {
        final SecondActivity activity = this.activity;
        try {
            SecondActivity activity2 = activity;
            Log.d("fajtur", url);
            FetchRequest parse = Fetch.with(activity2.getApplicationContext());
            parse.load(url);
            parse.timeout = 60000;
            parse.setHeader("bolton", activity.getString(R.string.colour));
            parse.asJsonObject().k(new SignInCallbacks(24, this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
