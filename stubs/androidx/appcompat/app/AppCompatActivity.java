// Stand-in for the AndroidX AppCompatActivity, on top of the app's exercise.BaseActivity: the activity base of
// the app's screens, with the support fragment manager, action bar and result launchers.
package androidx.appcompat.app;

import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.d_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;

public class AppCompatActivity extends exercise.BaseActivity {
    private AppCompatDelegateImpl delegate;
    private FragmentManager fragmentManager;
    private final SparseArray<d_2> launchers = new SparseArray<>();
    /** The activity's lifecycle. */
    public final LifecycleRegistry lifecycle = new LifecycleRegistry();

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    /** The delegate, which holds the support action bar. */
    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    /** The support action bar, or null when none is installed. */
    public ActionBar getSupportActionBar() {
        return getDelegate().actionBar;
    }

    /** A launcher that hands the result of the contract to the callback. */
    public d_2 registerForActivityResult(d.c_2 contract, ActivityResultCallback callback) {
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
