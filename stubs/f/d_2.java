// Stand-in for the AndroidX AlertController.AlertParams (obfuscated f.d_2): what an alert dialog shows.
package f;

import android.content.Context;
import android.content.DialogInterface;

public class d_2 {
    public final Context a;
    /** Title, message, positive text and listener, negative text and listener. */
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    public d_2(Context context) {
        this.a = context;
    }
}
