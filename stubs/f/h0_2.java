// Stand-in for the AndroidX AppCompatDelegate implementation (obfuscated f.h0_2): action bar holder of an activity.
package f;

import android.app.Activity;

public class h0_2 {
    /** The host, an Activity. */
    public final Object Q;
    public final WindowCallback T = new WindowCallback();
    public ActionBar V;
    public Object W;
    public CharSequence X;

    public h0_2(Activity host) {
        Q = host;
        X = host.getTitle();
    }

    /** Makes sure the sub-decor exists; the host's content view is the decor here. */
    public void D() {
    }

    /** invalidateOptionsMenu. */
    public void c() {
        ((Activity) Q).invalidateOptionsMenu();
    }
}
