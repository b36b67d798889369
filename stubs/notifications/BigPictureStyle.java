// Stand-in for the AndroidX NotificationCompat.BigPictureStyle.
package notifications;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public class BigPictureStyle extends a0.NotificationStyle {
    public IconCompat picture;

    @Override
    public Notification.Style platformStyle() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle();
        if (picture != null && picture.b instanceof Bitmap) {
            style.bigPicture((Bitmap) picture.b);
        }
        return style;
    }
}
