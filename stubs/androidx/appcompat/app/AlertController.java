// Stand-in for the AndroidX AlertController: its AlertParams hold what an alert dialog shows.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /**
     * Unlike AndroidX's, these params lack a neutral button, an icon, items and a custom view.
     */
    public static class AlertParams {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
