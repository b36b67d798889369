// Stand-in for the AndroidX NotificationCompat.Builder as the reminder and offer notifications name it.
package notification;

import android.content.Context;

public class NotificationBuilder extends a0.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
