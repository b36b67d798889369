/*
 * Handles a reminder broadcast by posting a walking-reminder notification that opens
 * SecondActivity, unless the walked flag in prefs.xml is set. When walked is false, a notification
 * is posted only if sendNotification is already true and POST_NOTIFICATIONS is granted; if
 * sendNotification is false, f6_2.q is called with that key instead and nothing is shown. The
 * title and the text are picked at random, each on its own, from four string resources.
 */
package walking.workout.weightloss;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.f6_2;

import channels.NotificationChannelHelper;

import oreo.OreoCompat;

import java.util.ArrayList;
import java.util.Random;

import jump.rope.workout.counter.R;

public class showNotification extends BroadcastReceiver {

    /**
     * Read again on every onReceive; nothing is kept from one broadcast to the next.
     */
    public SharedPreferences prefs;

    @Override
    public final void onReceive(Context context, Intent intent) {
        prefs = context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
        Log.d("calendartime", "from the class  , "+prefs.getBoolean("walked", false));
        if (!prefs.getBoolean("walked", false)) {
            if (prefs.getBoolean("sendNotification", false)) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED) {
                    try {

                        int requestCode = 100;

                        // Two separate draws from 0 to 3, so title and text combine freely in 16
                        // pairs; e.g. index1 2 and index2 0 shows the third title with the first
                        // subtext. Each list holds exactly four entries, matching the bound 4.
                        int index1 = new Random().nextInt(4);
                        int index2 = new Random().nextInt(4);

                        // On API 26 and above, id "101" depends on reminderChannel() registering
                        // this channel, because the system drops notifications sent to unknown
                        // channels.
                        final String channelId = "101";
                        final ArrayList<String> contentTitle = new ArrayList<String>();
                        final ArrayList<String> message = new ArrayList<>();

                        contentTitle.add(0, context.getString(R.string.notification_title_one));
                        contentTitle.add(1, context.getString(R.string.notification_title_two));
                        contentTitle.add(2, context.getString(R.string.notification_title_three));
                        contentTitle.add(3, context.getString(R.string.notification_title_four));

                        message.add(0, context.getString(R.string.notification_subtext_one));
                        message.add(1, context.getString(R.string.notification_subtext_two));
                        message.add(2, context.getString(R.string.notification_subtext_three));
                        message.add(3, context.getString(R.string.notification_subtext_four));


                        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                        // The intent carries no extras; with CLEAR_TOP and SINGLE_TOP, a
                        // SecondActivity already in the task is reused and the activities above it
                        // are cleared.
                        final Intent i = new Intent(context, SecondActivity.class);

                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        final PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, i, PendingIntent.FLAG_IMMUTABLE);

                        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            OreoCompat.prepare();
                            notificationManager.createNotificationChannel(NotificationChannelHelper.reminderChannel());
                        }
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
                        Notification baseNotification = notificationBuilder.mNotification;
                        baseNotification.icon = R.mipmap.ic_notification;
                        notificationBuilder.setContentTitle(contentTitle.get(index1));
                        notificationBuilder.setContentText(message.get(index2));
                        notificationBuilder.setAutoCancel(true);
                        notificationBuilder.setSound(alarmSound);
                        notificationBuilder.mContentIntent = contentIntent;
                        baseNotification.when = System.currentTimeMillis();
                        notificationBuilder.mPriority = Notification.PRIORITY_MAX;

                        Notification mNotification = notificationBuilder.build();
                        // Id 1 is shared with WmPremiumNewNotify, so a reminder replaces a premium
                        // offer that is still showing, and the other way round.
                        notificationManager.notify(1, mNotification);

                    } catch (Exception e) {
                        // A failure while building or posting is only printed, and the broadcast
                        // ends with no notification.
                        e.printStackTrace();
                    }
                }
            }else {
                // Reached only while walked and sendNotification are both false; this path shows
                // nothing, so a reminder can appear only on a later broadcast.
                f6_2.q(prefs, "sendNotification", true);
            }
        }
    }


}
