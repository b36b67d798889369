// Stand-in for the AndroidX AppCompatActivity (obfuscated f.k_2), on top of appcompat.BaseActivity: the activity
// base of the app's screens, with the support fragment manager, action bar and result launchers.
package f;

import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.d_2;
import androidx.fragment.app.FragmentManager;

public class k_2 extends appcompat.BaseActivity {
    private h0_2 delegate;
    private FragmentManager fragmentManager;
    private final SparseArray<d_2> launchers = new SparseArray<>();
    /** The activity's lifecycle, K under its obfuscated name. */
    public final androidx.lifecycle.t_2 lifecycle = new androidx.lifecycle.t_2();
    public final androidx.lifecycle.t_2 K = lifecycle;

    /** The fragment manager of this activity. */
    public FragmentManager o() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    /** The AppCompat delegate, which holds the support action bar. */
    public h0_2 q() {
        if (delegate == null) {
            delegate = new h0_2(this);
        }
        return delegate;
    }

    /** The support action bar, or null when none is installed. */
    public ActionBar r() {
        return q().V;
    }

    /** registerForActivityResult: a launcher that hands the result of the contract to the callback. */
    public d_2 n(ActivityResultCallback callback, d.c_2 contract) {
        d_2 launcher = new d_2(this, launchers.size() + 0x1000, contract, callback);
        launchers.put(launcher.requestCode, launcher);
        return launcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        d_2 launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.deliver(permissions, grantResults);
        }
    }
}
