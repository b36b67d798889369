/*
 * Finds and keeps one pack card's views: image, lock image, title, clickable card and lock
 * background. Both the subset and subset_end layouts are bound through this class, so each needs
 * these ids. A missing id leaves its field null, and the adapter's bind then fails on it.
 */
package ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import jump.rope.workout.counter.R;

public final class SubsetViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final ImageView purchaseImageView;
    public final TextView nameText;
    public final CardView cardView;
    public final View purchaseBackground;

    public SubsetViewHolder(View v) {
        super(v);
        this.imageView = v.findViewById(R.id.subImageView);
        this.purchaseImageView = v.findViewById(R.id.subPurchaseImageView);
        this.nameText = v.findViewById(R.id.subImageNameText);
        this.cardView = v.findViewById(R.id.subSetCardView);
        this.purchaseBackground = v.findViewById(R.id.purchaseBackground);
        LinearLayout layout = v.findViewById(R.id.subsetLinearLayout);
    }
}
