// Stand-in for the AndroidX Fragment: a part of a screen whose view onCreateView() inflates into a container
// of its host activity when a transaction adds it.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The tag it was added under. */
    public String tag;
    /** The host activity while added; null before. */
    public Activity host;

    /** The fragment's view, inflated into container without attaching it. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Called after a transaction added this fragment with no container (a dialog shows its view here). */
    public void showWithoutContainer(View view) {
    }

    public final Activity requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final Activity getActivity() {
        return host;
    }

    public final void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }
}
