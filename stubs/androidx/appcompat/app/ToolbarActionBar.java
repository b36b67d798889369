// Stand-in for the AndroidX ToolbarActionBar: a support action bar shown by a Toolbar.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {
    public final Toolbar toolbar;
    /** The menu callback handed to the window callback. */
    public final Object menuCallback = new Object();

    /**
     * The callback argument is ignored here, while AppCompat's ToolbarActionBar keeps the window
     * callback and passes toolbar menu clicks to it.
     */
    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatWindowCallback callback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
    }

    /** Shows the theme's up button, which selects the home item in the host activity. */
    @Override
    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        if (!enabled) {
            toolbar.setNavigationIcon(null);
            return;
        }
        TypedArray attrs = toolbar.getContext().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        toolbar.setNavigationIcon(attrs.getDrawable(0));
        attrs.recycle();
        toolbar.setNavigationOnClickListener(view -> {
            MenuItem home = toolbar.getMenu().add(0, android.R.id.home, 0, "");
            toolbar.getMenu().removeItem(android.R.id.home);
            ((Activity) toolbar.getContext()).onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, home);
        });
    }
}
