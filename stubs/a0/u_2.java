// Stand-in for the AndroidX NotificationCompat.Builder under its short names.
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class u_2 extends NotificationBuilder {
    /** The notification whose icon callers set. */
    public final Notification s = notification;
    /** The content intent. */
    public PendingIntent g;

    public u_2(Context context, String channelId) {
        super(context, channelId);
    }

    public u_2 e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public u_2 d(CharSequence text) {
        setContentText(text);
        return this;
    }

    public u_2 c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public Notification a() {
        contentIntent = g;
        return build();
    }
}
