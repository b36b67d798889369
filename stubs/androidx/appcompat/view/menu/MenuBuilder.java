// Stand-in for AppCompat's MenuBuilder: the items of a menu, and the Callback told of a selection.
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;

public class MenuBuilder {
    public final Menu menu;

    public MenuBuilder(Menu menu) {
        this.menu = menu;
    }

    public interface Callback {
        /** True when the selection is handled and must not go on. */
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
