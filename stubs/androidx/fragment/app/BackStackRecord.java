// Stand-in for the AndroidX fragment transaction (BackStackRecord): collects add/replace operations
// and runs them on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    public final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Replaces the fragment in the host's fragment container. */
    public final void replace(Fragment fragment) {
        doAddOp(manager.defaultContainerId(), fragment, null, 2);
    }

    /** containerId 0 adds the fragment without a container. */
    public final void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Object[] {containerId, fragment, tag});
    }

    /** Runs the operations at once. */
    public final int commitInternal(boolean allowStateLoss) {
        // Runs at once, unlike FragmentManager commits, which are scheduled to run later on the
        // main thread.
        for (Object[] op : ops) {
            manager.show((Integer) op[0], (Fragment) op[1], (String) op[2]);
        }
        ops.clear();
        return -1;
    }
}
