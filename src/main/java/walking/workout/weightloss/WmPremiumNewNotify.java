/*
 * Runs as a WorkManager job that reschedules itself and posts a random premium-offer notification
 * to users who have bought nothing. Each doWork first enqueues a new one-time request for this
 * same worker with a 24-hour delay, so the chain repeats daily as long as that enqueue succeeds.
 * It then reads the purchase flags from the prefs.xml shared preferences. Only when no purchase
 * flag and no premiumTaken flag is set, and POST_NOTIFICATIONS is granted, does it call
 * sendNotification. That method builds the notification, posts it with id 1, and logs a
 * premiumNewNotifyShown analytics event.
 */
package walking.workout.weightloss;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import channels.NotificationChannelHelper;

import oreo.OreoCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import jump.rope.workout.counter.R;

public class WmPremiumNewNotify extends Worker {

    /**
     * Assigned in doWork, not in the constructor, so it stays null until a run reaches the
     * preference read.
     */
    public SharedPreferences prefs;
    public WmPremiumNewNotify(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

    }
    /**
     * Sends a random premium offer notification.
     */

    public static void sendNotification(Context context) {
        try {

            int requestCode = 100;

            Log.d("ewofjaowo", " sendNotification ");
            final String channelId = "16465";
            final ArrayList<String> contentTitle = new ArrayList<String>();
            final ArrayList<String> message = new ArrayList<>();

            contentTitle.add(0, "Exclusive premium offer\uD83D\uDCAB");
            contentTitle.add(1, "Limited time offer\uD83D\uDD14");
            contentTitle.add(2, "Unlock everything\uD83D\uDD13");
            contentTitle.add(3, "Flash offer⚡");
            contentTitle.add(4, "Buy premium now✨");
            contentTitle.add(5, "Unlock premium \uD83D\uDD13");
            contentTitle.add(6, "Ready to go premium❓");



            message.add(0, "Grab the best premium offers before it ends.");
            message.add(1, "Best premium deals of the day ends soon.");
            message.add(2, "Grab our limited offer soon.");
            message.add(3, "Hurry up to get the best premium plans.");
            message.add(4, "Experience more exclusive benefits.");
            message.add(5, "Hurry up! Special premium offer ends soon.");
            message.add(6, "Upgrade now to unlock all workouts.");


            // contentTitle and message are filled in the same order, so one index picks a title
            // and its paired text; nextInt(7) gives 0 to 6, e.g. 3 shows "Flash offer" with "Hurry
            // up to get the best premium plans." Both lists must keep the same length, or
            // message.get(index) can throw.
            final int index = new Random().nextInt(contentTitle.size());

            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            final Intent i = new Intent(context, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, clearing the
            // activities above it instead of stacking a new copy, and hands it this extra.
            i.putExtra("fromCardView", "fromCardNotifyPremium");
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // FLAG_IMMUTABLE satisfies the rule that apps on API 31 and above declare a
            // PendingIntent's mutability.
            final PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, i, PendingIntent.FLAG_IMMUTABLE);

            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // On API 26 and above the system drops a notification whose channel id has no
            // registered channel, so the builder's id "16465" depends on the channel created here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                OreoCompat.prepare();
                notificationManager.createNotificationChannel(NotificationChannelHelper.premiumChannel());
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
            Notification baseNotification = notificationBuilder.mNotification;
            baseNotification.icon = R.drawable.premium_notify_icon;
            notificationBuilder.setContentTitle(contentTitle.get(index));
            notificationBuilder.setContentText(message.get(index));
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            // The expanded view repeats the same message, cut by limitCharSequenceLength to the
            // builder's maximum text length.
            bigTextStyle.mBigText = NotificationCompat.Builder.limitCharSequenceLength(message.get(index));
            notificationBuilder.setStyle(bigTextStyle); //Set the second line text of the expanded form
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(alarmSound);
            notificationBuilder.mContentIntent = contentIntent;
            baseNotification.when = System.currentTimeMillis();
            // PRIORITY_MAX takes effect only before API 26; from API 26 the channel's importance
            // sets how the notification is shown.
            notificationBuilder.mPriority = Notification.PRIORITY_MAX;

            Notification mNotification = notificationBuilder.build();
            // showNotification also posts with id 1, so each of the two notifications replaces the
            // other if it is still showing.
            notificationManager.notify(1, mNotification);

            // track premiumNewNotifyShown
            try {
                // Analytics runs in its own try, so a failure here leaves the posted notification
                // in place and is not logged as a send error.
                Bundle bundle = new Bundle();
                bundle.putString("language", Locale.getDefault().getLanguage());
                FirebaseAnalytics.getInstance(context).logEvent("premiumNewNotifyShown", bundle);
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }catch (Exception e)
        {
            Log.d("ewofjaowo", " sendNotification error: "+ e.getMessage());
            e.printStackTrace();
        }

    }


    @Override
    public final Result doWork() {
        Log.d("ewofjaowo", " doWork ");
        try {

            // Rescheduling comes first, in its own try, so the next run is queued even when the
            // checks or the posting below fail; because each run adds one plain request,
            // enqueueing this worker from elsewhere as well would start a second daily chain.
            WorkRequest.Builder alertBuilder
                    = new OneTimeWorkRequest.Builder(WmPremiumNewNotify.class)
                    .setInitialDelay(24L, TimeUnit.HOURS)
                    .setConstraints(Constraints.NONE);

            // The tag lets WorkManager find or cancel these requests by the name
            // "newPremiumNotify".
            alertBuilder.tags.add("newPremiumNotify");
            WorkRequest alertRequest = alertBuilder.build();
            WorkManager.getInstance(getApplicationContext())
                    .enqueue(Collections.singletonList(alertRequest));
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // The purchase flags live in "prefs.xml", where billing writes them.
            prefs = getApplicationContext().getSharedPreferences(
                    "prefs.xml", Context.MODE_PRIVATE);

            // only when no premium product was purchased and premium has not been taken
            if (!prefs.getBoolean("purchased", false)
                    && !prefs.getBoolean("monthlySubscribed", false)
            && !prefs.getBoolean("sixMonthSubscribed", false)) {
                Log.d("ewofjaowo", " else :"+ prefs.getBoolean("premiumTaken", false));
                if (!prefs.getBoolean("premiumTaken", false)) {
                    Log.d("ewofjaowo", " premiumTaken ");
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS)
                            == PackageManager.PERMISSION_GRANTED) {
                        sendNotification(getApplicationContext());
                    }
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        // Success is returned even after a caught exception, so WorkManager never retries a run;
        // the next attempt is the one queued 24 hours ahead.
        return Result.success();
    }
}
