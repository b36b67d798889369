/*
 * Posts a push notification once an image load finishes. The constructor keeps the message text,
 * the tap intent and the notification manager, and the image loader then calls one of the result
 * callbacks. onResourceReady builds a big-picture notification around the loaded bitmap.
 * onLoadFailed posts the same notification with text only, so a failed image still delivers the
 * message.
 */
package ads;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import imagetarget.ImageTargetBase;

import jump.rope.workout.counter.R;

import walking.workout.weightloss.MyFirebaseMessagingService;

public final class NotificationImageTarget extends ImageTargetBase {

    public final String body;
    public final String title;
    public final PendingIntent contentIntent;
    public final MyFirebaseMessagingService service;
    public final NotificationManager notificationManager;

    public NotificationImageTarget(MyFirebaseMessagingService service,
                            String title,
                            String body,
                            PendingIntent contentIntent,
                            NotificationManager notificationManager) {
        this.service = service;
        this.title = title;
        this.body = body;
        this.contentIntent = contentIntent;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void onResourceReady(Object resource) {
        // The cast assumes the loader was asked for a bitmap; any other resource type throws
        // ClassCastException here, and no notification is posted.
        Bitmap mBitmap = (Bitmap) resource;

        // Both callbacks use the same channel id, so the notification gets the same channel
        // settings whether or not the image loaded.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(service, "1074");
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.mNotification.icon = R.mipmap.ic_notification;

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        // icon of type bitmap holding the loaded image
        IconCompat icon = new IconCompat(IconCompat.TYPE_BITMAP);
        icon.mObj1 = mBitmap;
        bigPictureStyle.mPictureIcon = icon;
        mBuilder.setStyle(bigPictureStyle);

        // Auto-cancel removes the notification once the user taps it and contentIntent fires.
        mBuilder.setAutoCancel(true);
        mBuilder.mContentIntent = contentIntent;

        Notification notification = mBuilder.build();
        // The fixed id 1 makes each new message replace the one still showing, so they do not
        // stack.
        notificationManager.notify(1, notification);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(service, "1074");
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.mNotification.icon = R.mipmap.ic_notification;
        mBuilder.setAutoCancel(true);
        mBuilder.mContentIntent = contentIntent;

        Notification notification = mBuilder.build();
        notificationManager.notify(1, notification);
    }

    /**
     * No view displays the image, so there is nothing to undo when the loader clears this target.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
