/*
 * Handles the buttons of the splash message dialog. The message data lives in a SplashFetchTask
 * reached through the owner's target. Mode 0 only closes the progress dialog. Any other mode first
 * appends the message to the "messageSplash" preference, then acts on the task's type: "display"
 * closes the dialog, "url" follows the link, and "inapp" turns a custom-scheme address into
 * deep-link form for handleDeepLink. Each step has its own try block, so a failure in one does not
 * stop the others.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.parcel.codec.SignInCallbacks;
import walking.workout.weightloss.SecondActivity;

public final class MessageClickListener implements View.OnClickListener {
    public final int mode;
    public final SignInCallbacks owner;

    public MessageClickListener(SignInCallbacks owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                try {
                    // If the target is not a SplashFetchTask, the cast throws into the catch and
                    // the click does nothing.
                    final SplashFetchTask fetchTask = (SplashFetchTask) owner.target;
                    fetchTask.activity.progressDialog.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    SplashFetchTask fetchTask = (SplashFetchTask) owner.target;
                    SecondActivity secondActivity = fetchTask.activity;
                    // The stored value grows on every click. For example, a missing key reads as
                    // "empty", and the message "Hi" turns it into "empty | Hi".
                    secondActivity.prefs.edit().putString(
                            "messageSplash", secondActivity.prefs.getString("messageSplash", "empty") +
                                    " | " + fetchTask.message
                    ).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    SplashFetchTask fetchTask = (SplashFetchTask)owner.target;
                    // A null type, the literal text "null", or an empty string skips every action
                    // and leaves the dialog open. Types are lower-cased before comparing, so "URL"
                    // also matches "url".
                    if (fetchTask.type != null && !fetchTask.type.equals
                            ("null") && !fetchTask.type.isEmpty()) {
                        if (fetchTask.type.toLowerCase().equals("display")) {
                            try {
                                fetchTask.activity.progressDialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else if (fetchTask.type.toLowerCase().equals("url")) {
                            // Links to the deep-link host stay inside the app. Any other non-empty
                            // link goes to whatever app handles a VIEW intent.
                            if (fetchTask.link != null &&
                                    fetchTask.link.contains("deeplink.example")) {
                                fetchTask.activity.handleDeepLink
                                        (fetchTask.activity.getApplicationContext(),
                                                fetchTask.link);
                            } else if (fetchTask.link != null && !fetchTask.link.isEmpty()) {
                                try {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(fetchTask.link));
                                    fetchTask.activity.startActivity(i);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // The dialog is closed after either path, and also when the link is
                            // null or empty.
                            fetchTask.activity.progressDialog.cancel();
                        }else if (fetchTask.type.toLowerCase().equals("inapp")) {
                            if (fetchTask.inAppUrl != null && !fetchTask.inAppUrl.isEmpty()){
                                if (fetchTask.inAppUrl.contains("exampleapp://app")) {
                                    fetchTask.inAppUrl = fetchTask.inAppUrl.replace(
                                            "exampleapp://app", "deeplink.example");
                                }
                                if (fetchTask.inAppUrl.contains("deeplink.example")) {
                                    fetchTask.activity.handleDeepLink(
                                            fetchTask.activity, fetchTask.inAppUrl);
                                }
                                // The dialog closes whether or not the address matched the
                                // deep-link host.
                                try {
                                    fetchTask.activity.progressDialog.cancel();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else {
                                try {
                                    fetchTask.activity.progressDialog.cancel();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
