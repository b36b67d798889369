// Stand-in for the AndroidX NotificationCompat.BigTextStyle.
package notification;

import android.app.Notification;

public class ExpandedTextStyle extends a0.NotificationStyle {
    public CharSequence bigText;

    @Override
    public Notification.Style platformStyle() {
        return new Notification.BigTextStyle().bigText(bigText);
    }
}
