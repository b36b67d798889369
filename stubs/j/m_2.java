// Stand-in for AppCompat's MenuBuilder.Callback.
package j;

import android.view.MenuItem;

public interface m_2 {
    /** onMenuItemSelected: true when the selection is handled and must not go on. */
    boolean q(o_2 menu, MenuItem item);

    /** onMenuModeChange. */
    void o(o_2 menu);
}
