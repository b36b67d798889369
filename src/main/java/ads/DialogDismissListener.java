/*
 * Dismisses the dialog it is attached to. buttonAction selects a switch branch, but each branch,
 * including the default for values other than 0 and 1, only dismisses and returns.
 */
package ads;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int buttonAction;

    public DialogDismissListener(int buttonAction) {
        this.buttonAction = buttonAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.buttonAction) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1: {
                dialogInterface.dismiss();
                return;
            }
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
