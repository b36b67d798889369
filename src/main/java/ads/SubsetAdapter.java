/*
 * RecyclerView adapter that shows a category's workout packs as cards with a title, a remote image
 * and a lock overlay, and attaches a SubsetCardClickListener to each card. It keeps the category
 * name, position, workout type and a prefs handle, which the click listener reads and writes when
 * a pack is chosen. The layout each holder gets depends on the order holders are created in, not
 * on position or view type.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import jump.rope.workout.counter.R;

public final class SubsetAdapter extends RecyclerView.Adapter<SubsetViewHolder> {
    public int categoryPosition = 0;
    /**
     * Counts holders created so far; it goes up on every onCreateViewHolder call and is never
     * reset.
     */
    public int viewCount = 0;
    public final Context context;
    public final String categoryName;
    public final ArrayList packs;
    public final String workoutType;
    public final SharedPreferences prefs;

    @Override
    public final void onBindViewHolder(SubsetViewHolder viewHolder, int position) {
        String title = ((WorkoutPack) this.packs.get(position)).title;
        viewHolder.nameText.setText(title);

        Picasso manager = Picasso.get();
        String imageUrl = ((WorkoutPack) this.packs.get(position)).image;
        RequestCreator builder = manager.load(imageUrl);
        // The loading animation shows until Picasso finishes or fails to load the URL.
        builder.placeholder(this.context.getResources().getDrawable(R.drawable.loadinganimation));
        builder.into(viewHolder.imageView, null);

        // unlocked is text, trimmed before comparing, so " true " matches and "True" does not.
        boolean unlocked = ((WorkoutPack) this.packs.get(position)).unlocked.trim().equals("true");

        if (unlocked) {
            viewHolder.purchaseBackground.setVisibility(View.VISIBLE);
            manager = Picasso.get();
            // Builds a request for the lock drawable by resource id with no URI, using the same
            // drawable as the placeholder.
            builder = new RequestCreator(manager, null, R.drawable.ic_lock__24dp);
            builder.placeholder(this.context.getResources().getDrawable(R.drawable.ic_lock__24dp));
            builder.into(viewHolder.purchaseImageView, null);
        } else {

            // This branch is needed because holders are recycled, so an overlay left visible by an
            // earlier bind must be hidden. INVISIBLE still keeps its layout space.
            viewHolder.purchaseBackground.setVisibility(View.INVISIBLE);
        }

        // A new listener is made on each bind so it captures this bind's position and holder.
        SubsetCardClickListener cardClickListener = new SubsetCardClickListener(this, viewHolder, position);
        viewHolder.cardView.setOnClickListener(cardClickListener);
    }

    @Override
    public final SubsetViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, and the tag logs "0" for every holder.
        Log.d("viewtype", "0");
        View view;
        // The first holder created gets the end layout, every later one the normal layout
        if (viewCount++ == 0) {
            view = LayoutInflater.from(this.context).inflate(R.layout.subset_end, viewGroup, false);
        } else {
            view = LayoutInflater.from(this.context).inflate(R.layout.subset, viewGroup, false);
        }

        return new SubsetViewHolder(view);
    }

    public SubsetAdapter(Context context, String categoryName, int categoryPosition, ArrayList packs, String workoutType) {
        this.context = context;
        this.categoryName = categoryName;
        this.packs = packs;
        this.categoryPosition = categoryPosition;
        this.workoutType = workoutType;
        // Preferences come from the private prefs.xml file, which the click listener also writes
        // through this field.
        this.prefs = context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
    }

    @Override
    public final int getItemCount() {
        // One row per pack; there are no header or footer rows.
        return this.packs.size();
    }
}
