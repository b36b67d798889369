/*
 * Sends periodic reminder notifications from a persisted JobScheduler job. Each run of onStartJob
 * advances the "walkedCount" preference through 0, 1, 2, 3 and back to 0, and reschedules the same
 * job with scheduleJob each time, so runs chain roughly an hour apart. On counts 0–2 a reminder is
 * posted by showNotification, but only if the "walked" flag is false and POST_NOTIFICATIONS is
 * granted. The step from 3 back to 0 posts no reminder.
 */
package walking.workout.weightloss;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.PermissionChecker;

import com.google.android.gms.internal.measurement.f6_2;

import java.util.ArrayList;
import java.util.Random;

import jump.rope.workout.counter.R;

import oreo.OreoCompat;

public class JobSchedulerService extends JobService {

    /**
     * Posts one reminder that opens SecondActivity. The title and body are drawn independently
     * from four string resources each, so title two may pair with body four.
     */
    public static void showNotification(Context context) {
        try {

            Random rand = new Random();

            // nextInt(4) yields 0–3, matching the four entries added to each list below.
            int titleIndex = rand.nextInt(4);
            int textIndex = new Random().nextInt(4);
            ArrayList<String> list = new ArrayList<>();
            ArrayList<String> listContent = new ArrayList<>();

            list.add(0, context.getString(R.string.notification_title_one));
            list.add(1, context.getString(R.string.notification_title_two));
            list.add(2, context.getString(R.string.notification_title_three));
            list.add(3, context.getString(R.string.notification_title_four));

            listContent.add(0, context.getString(R.string.notification_subtext_one));
            listContent.add(1, context.getString(R.string.notification_subtext_two));
            listContent.add(2, context.getString(R.string.notification_subtext_three));
            listContent.add(3, context.getString(R.string.notification_subtext_four));




            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            int requestID = 100;

            String CHANNEL_ID = "101";
            NotificationCompat.Builder notificationBuilder;
            NotificationManager notificationManager;


            Intent intent1 = new Intent(context, SecondActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 100 and FLAG_IMMUTABLE fix this PendingIntent's identity and contents;
            // CLEAR_TOP with SINGLE_TOP reuses an existing SecondActivity on top.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestID, intent1,
                    PendingIntent.FLAG_IMMUTABLE);

            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The "Reminder" channel, id "101", is created only on Android O and later; high
            // importance there lets the notification make sound and appear as a heads-up
            // notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                OreoCompat.prepare();
                NotificationChannel mChannel = null;
                CharSequence name = "Reminder";


                int importance = NotificationManager.IMPORTANCE_HIGH;
                mChannel = new NotificationChannel(
                        CHANNEL_ID, name, importance);
                mChannel.setLightColor(Color.GRAY);
                mChannel.enableLights(true);
                mChannel.setVibrationPattern(new long[]{200});
                mChannel.enableVibration(true);
                notificationManager.createNotificationChannel(mChannel);
            }



            notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
            Notification notification = notificationBuilder.mNotification;
            notification.icon = R.mipmap.ic_notification;
            notificationBuilder.setContentTitle(list.get(titleIndex));
            notificationBuilder.setContentText(listContent.get(textIndex));
            // The notification auto-cancels on tap, and PRIORITY_MAX governs how high it ranks on
            // versions before channels.
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(alarmSound);
            notificationBuilder.mContentIntent = pendingIntent;

            notification.when = System.currentTimeMillis();
            notificationBuilder.mPriority = Notification.PRIORITY_MAX;
            // Posting again with id 1 replaces any earlier reminder from this app with that id,
            // rather than adding a second one.
            notificationManager.notify(1, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    public SharedPreferences prefs;

    @Override
    public final void onCreate() {
        // Set before onStartJob reads it; the file name matches the one ForegroundService uses.
        prefs = getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);

        super.onCreate();

    }

    @Override
    public final boolean onStartJob(JobParameters params) {

        Log.d("walkingdata", "count " + prefs.getInt("walkedCount", 0));
        // Each branch reads the counter again. A count outside 0–3 matches no branch, so nothing
        // is stored, shown or rescheduled.
        if (prefs.getInt("walkedCount", 0) == 0) {

            // The counter is advanced before rescheduling, so the next run takes the following
            // branch.
            prefs.edit().putInt("walkedCount", 1).apply();

            scheduleJob();

            if (!prefs.getBoolean("walked", false)) {
                if (PermissionChecker.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                    showNotification(this);
                }
            }


        } else {

            if (prefs.getInt("walkedCount", 0) == 1) {


                prefs.edit().putInt("walkedCount", 2).apply();

                scheduleJob();

                if (!prefs.getBoolean("walked", false)) {

                    if (PermissionChecker.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        showNotification(this);
                    }

                }

            } else {

                if (prefs.getInt("walkedCount", 0) == 2) {


                    prefs.edit().putInt("walkedCount", 3).apply();

                    scheduleJob();

                    if (!prefs.getBoolean("walked", false)) {


                        if (PermissionChecker.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {

                            showNotification(this);
                        }


                    }
                }else {

                    if (prefs.getInt("walkedCount", 0) ==3){

                        // The cycle restarts at 0 and the job is rescheduled; prefs, the "walked"
                        // key and false are passed to f6_2.q.
                        prefs.edit().putInt("walkedCount", 0).apply();
                        scheduleJob();
                        f6_2.q(prefs,"walked",false);
                    }
                }

            }
        }

        // Returning false reports that the work finished synchronously, so the job holds no wake
        // state after this returns.
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to retry a job it stops; the next run depends on the
        // reschedule already made.
        return false;
    }

    public final void scheduleJob() {
        try {
            JobScheduler scheduler = (JobScheduler) getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);

            ComponentName serviceName = new ComponentName(this, JobSchedulerService.class);
            // Job id 107 is fixed, so scheduling again replaces any pending copy instead of adding
            // one. The job waits at least one hour (3600 × 1000 ms), needs an unmetered network
            // and survives reboot. setPersisted needs the RECEIVE_BOOT_COMPLETED permission, and
            // any failure is only logged.
            scheduler.schedule(new JobInfo.Builder(107, serviceName).setMinimumLatency(3600 * 1000).setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED).setPersisted(true).build());

            Log.d("jobshedulevent", "before sending");

        } catch (Exception e) {
            Log.d("jobshedulevent", "error : " + e.getMessage());
            e.printStackTrace();
        }


    }
}
