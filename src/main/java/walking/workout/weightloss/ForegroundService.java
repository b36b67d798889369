/*
 * Runs as a foreground service whose notification, when tapped, opens ExerciseMain. Each start
 * command passes its "walkingName" extra to showNotification, with a blank or missing extra
 * replaced by an empty string. showNotification takes the title from the "categoryName"
 * preference, creates channel "102" on Android O and later, and promotes the service with
 * startForeground.
 */
package walking.workout.weightloss;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import jump.rope.workout.counter.R;

import oreo.OreoCompat;

import walking.workout.weightloss.exercise_main.ExerciseMain;

public class ForegroundService extends Service {

    public SharedPreferences prefs;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        // Must be set before onStartCommand(), since showNotification() reads it. The file name
        // is the one JobSchedulerService uses.
        prefs = getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
        super.onCreate();


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    
    }

    /**
     * Both branches post the notification; any exception is only printed. START_NOT_STICKY tells
     * the system not to recreate the service after it is killed.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {



        String message = intent.getStringExtra("walkingName");
                try {

                    if (message!=null && !message.trim().equals("")) {
                                showNotification(this, message);
                            } else {
                                showNotification(this, "");
                            }


                } catch (Exception e) {
                    e.printStackTrace();
                }



        return START_NOT_STICKY;


    }






    public final void showNotification(Context context, String text) {

        try {
            // Title falls back to "Your Plan" when the preference is absent; the text argument
            // becomes the body.
            String title = prefs.getString("categoryName", "Your Plan");
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            String CHANNEL_ID = "102";
            NotificationCompat.Builder notificationBuilder;
            NotificationManager notificationManager;


            Intent intent1 = new Intent(context, ExerciseMain.class);
            Log.d("Tokenmessage","uahfaiuhfuiaewhofiuawe");
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_IMMUTABLE fixes the intent's contents, and CLEAR_TOP with SINGLE_TOP reuses an
            // ExerciseMain already on top of the stack instead of stacking another.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1,
                    PendingIntent.FLAG_IMMUTABLE);


            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels exist only from Android O on; earlier versions skip channel
            // creation and ignore the channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                OreoCompat.prepare();
                NotificationChannel mChannel = new NotificationChannel(
                        CHANNEL_ID, NOTIFICATION_SERVICE, NotificationManager.IMPORTANCE_HIGH);

                mChannel.setLightColor(Color.GRAY);
                mChannel.enableLights(true);
                mChannel.setVibrationPattern(new long[]{200});
                mChannel.enableVibration(true);


                notificationManager.createNotificationChannel(mChannel);
            }

            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            notificationBuilder.mNotification.icon = R.mipmap.ic_notification;
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(text);
            notificationBuilder.setSound(alarmSound);
            notificationBuilder.mContentIntent = pendingIntent;

            // Id 1 identifies this service's ongoing notification; calling it again on a later
            // start command updates it.
            startForeground(1, notificationBuilder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
