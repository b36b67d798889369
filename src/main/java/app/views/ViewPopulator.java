/*
 * Parses the plan sets stored under one key into CategoryGroup objects and, when asked, shows them
 * in the root view's RecyclerView. Nothing is cached, so each call reads prefs again.
 */
package app.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import ads.CategoryGroup;
import ads.WorkoutSetAdapter;

import jump.rope.workout.counter.R;

/**
 * Reads the plan sets stored in prefs "jsonval": a JSON object whose "all" and "you" arrays hold
 * sets of {"name", "packs": [day objects]}. Kind 8 is the only one created.
 */
public final class ViewPopulator {
    public ViewPopulator(int kind) {
    }

    /**
     * Returns the sets stored under key. With showList, the root view's list shows them through
     * WorkoutSetAdapter.
     */
    public final ArrayList populate(Context context, String key, View rootView, boolean showList) {
        ArrayList sets = new ArrayList();
        // A missing key or bad JSON ends parsing but keeps the sets already added. With the
        // default {}, the key is absent and the list stays empty.
        try {
            String stored = context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getString("jsonval", "{}");
            JSONArray groups = new JSONObject(stored).getJSONArray(key);
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                JSONArray days = group.getJSONArray("packs");
                ArrayList packs = new ArrayList();
                for (int day = 0; day < days.length(); day++) {
                    // Day entries are kept as raw JSON values and are not converted.
                    packs.add(days.get(day));
                }
                sets.add(new CategoryGroup(group.getString("name"), packs));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is attached even when parsing failed, and it shows whatever sets were read,
        // possibly none.
        if (showList) {
            RecyclerView list = rootView.findViewById(R.id.setsRecyclerView);
            list.setLayoutManager(new LinearLayoutManager(1));
            list.setAdapter(new WorkoutSetAdapter(context, sets, key));
        }
        return sets;
    }
}
