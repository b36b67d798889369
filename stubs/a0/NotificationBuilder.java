// Stand-in for the AndroidX NotificationCompat.Builder: builds a platform Notification on a channel.
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /** Holds the icon and time the callers set directly. */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public int priority;
    public CharSequence title;
    public CharSequence text;
    public boolean autoCancel;
    public Uri sound;
    public NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** Cuts a text to the 5120 characters a notification keeps. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.title = limitCharSequenceLength(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.text = limitCharSequenceLength(text);
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(autoCancel)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setWhen(notification.when);
        if (notification.icon != 0) {
            builder.setSmallIcon(notification.icon);
        }
        if (sound != null) {
            builder.setSound(sound);
        }
        if (style != null && style.platformStyle() != null) {
            builder.setStyle(style.platformStyle());
        }
        return builder.build();
    }
}
