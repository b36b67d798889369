/*
 * Parses an HTTP response body as JSON and copies chosen fields into the activity's shared
 * preferences, with mode deciding which fields. Mode 0 reads the premium and introductory product
 * ids and the onboarding and introductory flags, then asks the activity to query purchase options.
 * Any other mode caches the response and stores the home background image fields. Most fields are
 * written in their own try block, so one missing key does not stop the others. A failed request
 * leaves every preference untouched.
 */
package ads;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

import walking.workout.weightloss.MainActivity;

public final class ConfigResponseHandler extends AsyncHttpResponseHandler {
    public final int mode;
    public final MainActivity activity;

    public ConfigResponseHandler(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Mode 0 is the purchase configuration; every other value falls through to the image
        // branch.
        switch (mode) {
            case 0:
                try {
                    String response = new String(responseBody);
                    JSONObject root = new JSONObject(response);
                    // Both objects are required: if either key is absent, getJSONObject throws,
                    // the outer catch logs it, and nothing below runs, including
                    // queryPurchaseOptions.
                    JSONObject premiumIds = root.getJSONObject("premiumIds");
                    JSONObject introductoryIds = root.getJSONObject("premiumIdsIntroductory");

                    try {
                        if (!response.equals("")) {
                            // Caches the whole raw JSON text under premiumidJson before the
                            // individual fields are pulled out.
                            this.activity.prefs.edit().putString("premiumidJson", response).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // Only the exact string "true" clears onboardingskip; "false", "TRUE" or
                        // any other value sets it, and a missing key throws and leaves the stored
                        // value unchanged.
                        boolean onboarding = root.getString("onboarding").equals("true");
                        if (onboarding) {
                            this.activity.prefs.edit().putBoolean("onboardingskip", false).apply();
                        } else {
                            this.activity.prefs.edit().putBoolean("onboardingskip", true).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // The key must be spelled "indtroductory" exactly as here; unlike
                        // onboarding, the stored flag is not inverted.
                        boolean introductory = root.getString("indtroductory").equals("true");
                        if (introductory) {
                            this.activity.prefs.edit().putBoolean("showindtroductory", true).apply();
                        } else {
                            this.activity.prefs.edit().putBoolean("showindtroductory", false).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        this.activity.prefs.edit().putString("six_month_premiumId", premiumIds.getString("sixMonth")).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        this.activity.prefs.edit().putString("monthly_premiumId", premiumIds.getString("monthly")).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        this.activity.prefs.edit().putString("lifeTime_premiumId", premiumIds.getString("lifetime")).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // If the introductory id is missing, the regular id of the same plan is stored
                    // under the _intro key instead. If premiumIds lacks it too, the getString
                    // inside the catch throws to the outer catch, which skips the remaining steps
                    // and queryPurchaseOptions.
                    try {
                        this.activity.prefs.edit().putString("six_month_premiumId_intro", introductoryIds.getString("sixMonth")).apply();
                    } catch (Exception e) {
                        this.activity.prefs.edit().putString("six_month_premiumId_intro", premiumIds.getString("sixMonth")).apply();
                        e.printStackTrace();
                    }

                    try {
                        this.activity.prefs.edit().putString("monthly_premiumId_intro", introductoryIds.getString("monthly")).apply();
                    } catch (Exception e) {
                        this.activity.prefs.edit().putString("monthly_premiumId_intro", premiumIds.getString("monthly")).apply();
                        e.printStackTrace();
                    }

                    try {
                        this.activity.prefs.edit().putString("lifeTime_premiumId_intro", introductoryIds.getString("lifetime")).apply();
                    } catch (Exception e) {
                        this.activity.prefs.edit().putString("lifeTime_premiumId_intro", premiumIds.getString("lifetime")).apply();
                        e.printStackTrace();
                    }

                    // Reached only when every step above finished without an exception escaping to
                    // the outer catch.
                    this.activity.queryPurchaseOptions();
                } catch (Exception e) {
                    Log.d("thepremiumval", "error val: " + e.getMessage());
                    e.printStackTrace();
                }

                return;
            default:
                try {
                    String response = new String(responseBody);
                    // The homeImages object is required; without it the outer catch runs and
                    // nothing is stored.
                    JSONObject homeImages = (new JSONObject(response)).getJSONObject("homeImages");
                    // The value is discarded; the call only makes the branch abort before caching
                    // when homeImages has no create key.
                    homeImages.getString("create");
                    // journalData is written only after the create check has passed.
                    this.activity.prefs.edit().putString("journalData", response).apply();

                    try {
                        // Keys are renamed on save: walkingTimer becomes walkingTimerBg and
                        // stepsTracker becomes stepsTrackerBg, while waterTracker keeps its name.
                        this.activity.prefs.edit().putString("waterTracker", homeImages.getString("waterTracker")).apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    try {
                        this.activity.prefs.edit().putString("walkingTimerBg", homeImages.getString("walkingTimer")).apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    try {
                        this.activity.prefs.edit().putString("stepsTrackerBg", homeImages.getString("stepsTracker")).apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
