/*
 * Inflates the You tab layout and fills it twice through a ViewPopulator, first with "you" and
 * then with "all", keeping the second call's result. The root view and that result go into static
 * fields, so they outlive this fragment and each new onCreateView replaces them.
 */
package ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import jump.rope.workout.counter.R;
import app.views.ViewPopulator;

public class YouFragment extends androidx.fragment.app.Fragment {

    public View rootView;
    public static View lastRootView;
    public static ArrayList tabLists;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        this.rootView = inflater.inflate(R.layout.fragment_you, container, false);
        lastRootView = this.rootView;
        ViewPopulator tabHelper = new ViewPopulator(8);
        tabHelper.populate(this.requireContext(), "you", this.rootView, true);
        tabLists = tabHelper.populate(this.requireContext(), "all", this.rootView, false);
        return this.rootView;
    }

}
