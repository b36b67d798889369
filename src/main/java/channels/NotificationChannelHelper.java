/*
 * Factories that return new channel objects without registering them; both use high importance,
 * and only the reminder adds gray lights and vibration.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/** The notification channels of the walking reminder ("101") and the premium offer ("16465"). */
public final class NotificationChannelHelper {

    public static NotificationChannel reminderChannel() {
        // Android keeps a channel's settings once it is created, so changing these values affects
        // only devices where id "101" was never registered.
        NotificationChannel channel = new NotificationChannel("101", "Reminder", NotificationManager.IMPORTANCE_HIGH);
        channel.setLightColor(Color.GRAY);
        channel.enableLights(true);
        channel.setVibrationPattern(new long[]{200});
        channel.enableVibration(true);
        return channel;
    }

    public static NotificationChannel premiumChannel() {
        return new NotificationChannel("16465", "Premium offers", NotificationManager.IMPORTANCE_HIGH);
    }
}
