// Stand-in for the AndroidX AppCompatDelegate implementation: action bar holder of an activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatDelegateImpl {
    /** The host, an Activity. */
    public final Object host;
    public final AppCompatWindowCallback windowCallback = new AppCompatWindowCallback();
    public ActionBar actionBar;
    public Object menuInflater;
    public CharSequence title;

    public AppCompatDelegateImpl(Activity host) {
        this.host = host;
        title = host.getTitle();
    }

    /** Makes sure the sub-decor exists; the host's content view is the decor here. */
    public void ensureSubDecor() {
    }

    public void invalidateOptionsMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }
}
