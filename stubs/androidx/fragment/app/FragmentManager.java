// Stand-in for the AndroidX FragmentManager (the activity's getSupportFragmentManager()): knows the host
// activity and runs committed transactions: each shown fragment's view replaces the container's content.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    public final Activity host;

    public FragmentManager(Activity host) {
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
            fragment.tag = tag;
        }
        LayoutInflater inflater = LayoutInflater.from(host);
        if (containerId == 0) {
            fragment.showWithoutContainer(fragment.onCreateView(inflater, null));
            return;
        }
        ViewGroup container = host.findViewById(containerId);
        // Clears every child of the container, where a real replace removes only the fragments
        // added to it.
        container.removeAllViews();
        View view = fragment.onCreateView(inflater, container);
        if (view != null) {
            container.addView(view);
        }
    }
}
