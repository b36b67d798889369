// Stand-in for the AndroidX ToolbarActionBar (obfuscated f.v0_2): a support action bar shown by a Toolbar.
package f;

import androidx.appcompat.widget.Toolbar;

public class v0_2 extends ActionBar {
    public final Toolbar toolbar;
    /** The menu callback handed to the window callback. */
    public final Object u = new Object();

    public v0_2(Toolbar toolbar, CharSequence title, WindowCallback callback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
    }
}
