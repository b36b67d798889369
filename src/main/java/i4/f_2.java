/*
 * Dialog click listener that switches on kind; only kind 3 acts, and every other kind ignores the
 * click.
 */
package i4;

import android.content.DialogInterface;

import ads.SplashTimer;

/**
 * Dialog button listener whose kind picks the role.
 * Kind 3: the splash screen's "Need Permission" Ok, asking again for the missing permissions.
 */
public final class f_2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                SplashTimer timer = (SplashTimer) target;
                // Asks again for the screen's requiredPermissions under request code 224, so the
                // answer comes back to the screen's permission-result callback with that code;
                // which button was pressed is not checked.
                timer.screen.requestPermissions(timer.screen.requiredPermissions, 224);
                break;
            default:
                break;
        }
    }
}
