package d0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification channel ("1074") of push messages. */
public final class j_2 {
    public static NotificationChannel B() {
        return new NotificationChannel("1074", "Messages", NotificationManager.IMPORTANCE_HIGH);
    }
}
