// Stand-in for the AndroidX NotificationCompat.Builder as the push-message notification names it.
package notifications;

import android.content.Context;

public class NotificationBuilder extends a0.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder setTitle(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public NotificationBuilder setText(CharSequence text) {
        setContentText(text);
        return this;
    }
}
