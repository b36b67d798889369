// Stand-in for the AndroidX NotificationCompat: its Builder builds a platform Notification on a channel,
// with the big-text and big-picture styles.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

public class NotificationCompat {
    public static class Builder {
        public final Context mContext;
        public final String mChannelId;
        /** Holds the icon and time the callers set directly. */
        public final Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        public int mPriority;
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public boolean autoCancel;
        public Uri sound;
        public Style mStyle;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        /** Cuts a text to the 5120 characters a notification keeps. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public Builder setContentTitle(CharSequence title) {
            this.mContentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.mContentText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public Builder setStyle(Style style) {
            this.mStyle = style;
            return this;
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setAutoCancel(autoCancel)
                    .setContentIntent(mContentIntent)
                    .setPriority(mPriority)
                    .setWhen(mNotification.when);
            if (mNotification.icon != 0) {
                builder.setSmallIcon(mNotification.icon);
            }
            if (sound != null) {
                builder.setSound(sound);
            }
            if (mStyle != null && mStyle.platformStyle() != null) {
                builder.setStyle(mStyle.platformStyle());
            }
            return builder.build();
        }
    }

    /** A style a notification builder applies. */
    public abstract static class Style {
        /** The platform style this one builds, or null. */
        public abstract Notification.Style platformStyle();
    }

    public static class BigTextStyle extends Style {
        public CharSequence mBigText;

        @Override
        public Notification.Style platformStyle() {
            return new Notification.BigTextStyle().bigText(mBigText);
        }
    }

    public static class BigPictureStyle extends Style {
        public IconCompat mPictureIcon;

        @Override
        public Notification.Style platformStyle() {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle();
            // Only a bitmap icon reaches the platform style in this stub, and other icon types
            // leave it without a picture, while NotificationCompat also passes non-bitmap icons on
            // newer platforms.
            if (mPictureIcon != null && mPictureIcon.mObj1 instanceof Bitmap) {
                style.bigPicture((Bitmap) mPictureIcon.mObj1);
            }
            return style;
        }
    }
}
