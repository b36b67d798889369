/*
 * Turns incoming Firebase data messages into a notification whose tap opens SecondActivity, with
 * the message's link passed as an extra. On API 33+ without notification permission, nothing is
 * posted and the message is only logged. When the message carries an image URL, Glide loads it as
 * a Bitmap and NotificationImageTarget receives the title, text, intent and manager. Otherwise a
 * plain notification is built and posted right away. Token refreshes are only logged.
 */
package walking.workout.weightloss;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import channels.MessageChannel;

import ads.NotificationImageTarget;

import jump.rope.workout.counter.R;

import oreo.OreoCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Starts as true so that releases below 13, which have no runtime notification permission,
        // are never blocked.
        boolean granted = true;
        String firebaseLink = "";

        if(remoteMessage.getData().containsKey("link")) {
            // The link is read only when the key exists; otherwise the extra carries "".
            firebaseLink = remoteMessage.getData().getOrDefault("link", null);
            Log.d("messageData", String.valueOf(remoteMessage.getData().getOrDefault("link", null)));
            Log.d("messageData", String.valueOf(remoteMessage.getData().getOrDefault("title", null)));
            Log.d("messageData", String.valueOf(remoteMessage.getData().getOrDefault("body", null)));
            Log.d("messageData", String.valueOf(remoteMessage.getData().getOrDefault("image", null)));
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }

        if (granted) {

            // Missing keys become "", but a key present with a null value stays null, which the
            // image check below handles.
            String title = remoteMessage.getData().containsKey("title") ? remoteMessage.getData().getOrDefault("title", null) : "";
            String text = remoteMessage.getData().containsKey("body") ? remoteMessage.getData().getOrDefault("body", null) : "";
            String imageUrl = remoteMessage.getData().containsKey("image") ? remoteMessage.getData().getOrDefault("image", null) : "";

            Intent intent = new Intent(this, SecondActivity.class);
            // If SecondActivity is already in the task, the activities above it are removed and it
            // receives the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("firebaseLink", firebaseLink);

            // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 and later.
            // FLAG_ONE_SHOT lets this intent fire once; FLAG_UPDATE_CURRENT gives a not yet
            // tapped one this message's link.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT |
                            PendingIntent.FLAG_UPDATE_CURRENT |
                            PendingIntent.FLAG_IMMUTABLE);

            NotificationManager manager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android 8. Creating an existing channel again does not make
            // a duplicate, so this is repeated for every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                OreoCompat.prepare();
                NotificationChannel channel = MessageChannel.create();
                manager.createNotificationChannel(channel);
            }

            // The image path hands notification posting to the target, which receives the manager
            // to post with.
            if (imageUrl != null && !imageUrl.equals("")) {

                RequestManager requestManager = Glide.getRetriever(this).get(this);
                RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
                        .apply(RequestManager.DECODE_TYPE_BITMAP)
                        .load(imageUrl);
                requestBuilder.into(new NotificationImageTarget(this, title, text, pendingIntent, manager));
            } else {

                // On Android 8+ the channel id must match a registered channel, or the system does
                // not show the notification.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "1074");
                builder.setContentTitle(title);
                builder.setContentText(text);
                // The small icon is set on the wrapped Notification field directly rather than
                // through setSmallIcon.
                builder.mNotification.icon = R.mipmap.ic_notification;
                builder.setAutoCancel(true);
                builder.mContentIntent = pendingIntent;

                Notification notification = builder.build();
                // Show the notification
                manager.notify(1, notification);
            }
        } else {

            Log.d("messageData", "no permission");

        }
    }

    @Override
    public final void onNewToken(@NonNull String token) {

        // The token is neither stored nor sent anywhere; only the refresh is logged.
        Log.d("tokenval", "token refreshed");
    }
}
