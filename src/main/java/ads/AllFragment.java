/*
 * Inflates the fragment_all layout, has a ViewPopulator fill the inflated view under the key
 * "all", keeps that view in rootView and returns it as the fragment's content.
 */
package ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.views.ViewPopulator;

import java.util.Locale;

public class AllFragment extends androidx.fragment.app.Fragment {
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.rootView = layoutInflater.inflate(jump.rope.workout.counter.R.layout.fragment_all, viewGroup, false);
        new Locale("ar");
        new ViewPopulator(8).populate(requireContext(), "all", this.rootView, true);
        return this.rootView;
    }
}
