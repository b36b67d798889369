// Stand-in for the AndroidX FragmentManager under its obfuscated name (androidx.fragment.app.k0_2):
// knows the host activity and runs committed transactions: each shown fragment's view replaces the
// container's content.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class k0_2 {
    public final Activity host;

    public k0_2(Activity host) {
        this.host = host;
    }

    /** The fragment container of the host's layout: the view with id "container". */
    public int defaultContainerId() {
        return host.getResources().getIdentifier("container", "id", host.getPackageName());
    }

    /** Replaces what the container shows with the fragment's freshly inflated view. */
    void show(int containerId, Fragment fragment, String tag) {
        fragment.host = host;
        if (tag != null) {
            fragment.e0 = tag;
        }
        LayoutInflater inflater = LayoutInflater.from(host);
        if (containerId == 0) {
            fragment.showWithoutContainer(fragment.x(inflater, null));
            return;
        }
        ViewGroup container = host.findViewById(containerId);
        container.removeAllViews();
        View view = fragment.x(inflater, container);
        if (view != null) {
            container.addView(view);
        }
    }
}
