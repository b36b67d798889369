// Stand-in for the AndroidX NotificationCompat.Style: a style a notification builder applies.
package a0;

import android.app.Notification;

public abstract class NotificationStyle {
    /** The platform style this one builds, or null. */
    public abstract Notification.Style platformStyle();
}
