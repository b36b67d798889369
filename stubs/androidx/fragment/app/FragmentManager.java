// Stand-in for the AndroidX FragmentManager (the activity's o()); the work is in its obfuscated name k0_2.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager extends k0_2 {
    public FragmentManager(Activity host) {
        super(host);
    }
}
