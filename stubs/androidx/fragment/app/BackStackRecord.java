// Stand-in for the AndroidX fragment transaction (BackStackRecord): collects add/replace operations
// and runs them on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    public final k0_2 manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(k0_2 manager) {
        this.manager = manager;
    }

    /** Replaces the fragment in the host's fragment container. */
    public final void i(Fragment fragment) {
        e(manager.defaultContainerId(), fragment, null, 2);
    }

    /** doAddOp: containerId 0 adds the fragment without a container. */
    public final void e(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Object[] {containerId, fragment, tag});
    }

    /** commit; runs the operations at once. */
    public final int d(boolean allowStateLoss) {
        for (Object[] op : ops) {
            manager.show((Integer) op[0], (Fragment) op[1], (String) op[2]);
        }
        ops.clear();
        return -1;
    }
}
