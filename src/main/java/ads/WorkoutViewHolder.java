/*
 * Caches the views of one workout-set row so the adapter can set them without repeated lookups.
 * The fields cover the set title, the today's-workout card with its image, labels, start button
 * and lock overlay, and the layouts the adapter hides or resizes when several sets are shown.
 */
package ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import jump.rope.workout.counter.R;

public final class WorkoutViewHolder extends RecyclerView.ViewHolder {
   public final View purchaseBackground;

   public final View setView;

   public final TextView titleText;

   public final CardView workoutCard;

   public final Button startButton;

   public final ImageView workoutImage;

   public final ImageView purchaseImage;

   public final TextView imageNameText;

   public final TextView dayCountText;

   public final RelativeLayout dayCardLayout;

   public final LinearLayout rootLayout;

   public WorkoutViewHolder(View itemView) {
      // findViewById returns null for an id missing from the layout, and the matching field then
      // stays null.
      super(itemView);
      titleText = itemView.findViewById(R.id.mainSetTextView);
      // This lookup and the card text lookup below are kept only as locals; the adapter finds the
      // sub-list again through itemView when binding.
      RecyclerView subSetRecycler = itemView.findViewById(R.id.subSetRecyclerView);
      setView = itemView.findViewById(R.id.mainSetView);
      dayCardLayout = itemView.findViewById(R.id.dayCardLayout);
      workoutImage = itemView.findViewById(R.id.workoutImageView);
      imageNameText = itemView.findViewById(R.id.workOutImageNameText);
      dayCountText = itemView.findViewById(R.id.workOutIDayCount);
      TextView workoutCardText = itemView.findViewById(R.id.workoutCardTextView);
      workoutCard = itemView.findViewById(R.id.workoutCardView);
      startButton = itemView.findViewById(R.id.startWorkoutButton);
      rootLayout = itemView.findViewById(R.id.mainsetRootView);
      purchaseBackground = itemView.findViewById(R.id.MainpurchaseBackground);
      purchaseImage = itemView.findViewById(R.id.MainPurchaseImageView);
   }
}
