// Stand-in for the AndroidX AppCompatActivity, on top of the app's exercise.BaseActivity: the activity base of
// the app's screens, with the support fragment manager, action bar and result launchers.
package androidx.appcompat.app;

import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;

public class AppCompatActivity extends exercise.BaseActivity {
    private AppCompatDelegateImpl delegate;
    private FragmentManager fragmentManager;
    private final SparseArray<ActivityResultLauncher> launchers = new SparseArray<>();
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
    public ActivityResultLauncher registerForActivityResult(ActivityResultContracts contract, ActivityResultCallback callback) {
        // Request codes run from 0x1000 in registration order. The AndroidX registry picks random
        // codes and refuses registration once the activity has started.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, launchers.size() + 0x1000, contract, callback);
        launchers.put(launcher.requestCode, launcher);
        return launcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityResultLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.deliver(permissions, grantResults);
        }
    }
}
