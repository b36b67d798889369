/*
 * Factory for one high-importance notification channel.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification channel ("1074") of push messages. */
public final class MessageChannel {
    /**
     * Each call makes a new channel object that is not registered; it takes effect only once
     * passed to NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel create() {
        return new NotificationChannel("1074", "Messages", NotificationManager.IMPORTANCE_HIGH);
    }
}
