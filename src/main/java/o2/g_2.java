/*
 * Click listener whose onClick dismisses the dialog whatever button was pressed.
 */
package o2;

import android.content.Context;
import android.content.DialogInterface;

/** Dialog click holder; kind 2 is the no-connection dialog's Cancel, which closes it. */
public final class g_2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Context context;

    public g_2(Object owner, Context context, int kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
