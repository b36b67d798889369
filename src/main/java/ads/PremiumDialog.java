/*
 * Shows a full-width subscription offer dialog. Its price line comes from a stored "6month"
 * preference, and its two buttons hand off to PremiumDialogClickListener. A "cancelPressedPremium"
 * flag in "prefs.xml" ties the parts together: dismiss sets it, onCreate reads it to relabel the
 * cancel text, and the listener reads it to choose between closing the dialog and leaving for the
 * main screen. The activity passed in supplies preferences and resources, and it is the screen the
 * listener finishes.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import jump.rope.workout.counter.R;

public final class PremiumDialog extends Dialog {
    public final int screenWidth;
    public final Activity activity;

    /**
     * screenWidth is used only in onCreate, where setMinimumWidth treats it as pixels.
     */
    public PremiumDialog(Context context, Activity activity, int screenWidth) {
        super(context);

        this.activity = activity;
        this.screenWidth = screenWidth;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        try {
            // A transparent window background means only the inflated layout is drawn, without the
            // default dialog background behind it.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // MATCH_PARENT stretches the dialog across the screen width, and the height follows the
        // content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            this.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.setContentView(R.layout.poup_premium_message);

        try {
            CardView offerCard = this.findViewById(R.id.clickItemCardOffer);
            LinearLayout mainLayout = this.findViewById(R.id.mainLayoutDialog);
            // The minimum width is the screen width less 120 pixels; for example, 1080 gives 960.
            // If a view is missing, only the stack trace is printed and the default width stays.
            mainLayout.setMinimumWidth(this.screenWidth - 120);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView cancelText = this.findViewById(R.id.tvCancel);
        TextView priceMessage = null;
        TextView message = null;

        try {
            boolean cancelPressed = activity.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getBoolean("cancelPressedPremium", false);
            // After the first dismissal the flag is true, so every later showing labels the cancel
            // text with the "later" string instead of the layout's default.
            if (cancelPressed) {
                cancelText.setText(activity.getResources().getString(R.string.later));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        priceMessage = this.findViewById(R.id.vPriceMessage);
        message = this.findViewById(R.id.vMessage);

        try {
            String text;
            // An absent or empty "6month" value takes the fixed default price below.
            if (!activity.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getString("6month", "").equals("")) {
                text = activity.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getString("6month", "");
                // the stored value starts with the formatted price
                String[] parts = text.split("b;b");
                // split drops trailing empty strings, so a value made only of separators yields an
                // empty array and takes the default text. Otherwise parts[0] is the text before
                // the first separator, or the whole value if there is no separator.
                if (parts.length > 0 && parts[0] != null) {
                    text = activity.getResources().getString(R.string.three_days_free)
                        + ", then "
                        + parts[0]
                        + " / 6 "
                        + activity.getResources().getString(R.string.months)
                        + ".";
                    Log.d("premiumcalling", "textVal : " + text);
                } else {
                    text = (
                            activity.getResources().getString(R.string.three_days_free)
                                    + ", then \u20b91999 / 6 "
                                    + activity.getResources().getString(R.string.months)
                                    + "."
                    );
                }
            } else {
                text = activity.getResources().getString(R.string.three_days_free)
                    + ", then \u20b91999 / 6 "
                    + activity.getResources().getString(R.string.months)
                    + ".";
            }
            message.setText(text);
        } catch (Exception e) {
            // Any failure while reading preferences or resources still leaves the default offer
            // text in place.
            String fallback = (
                activity.getResources().getString(R.string.three_days_free)
                    + ", then \u20b91999 / 6 "
                    + activity.getResources().getString(R.string.months)
                    + "."
            );
            message.setText(fallback);
            Log.d("freesixer", e.getMessage());
            e.printStackTrace();
        }

        Button actionButton = this.findViewById(R.id.buttonAction);
        // Mode 0 is the purchase action in PremiumDialogClickListener; every other mode, including
        // 1 here, takes the cancel path.
        actionButton.setOnClickListener(new PremiumDialogClickListener(this, 0));
        cancelText.setOnClickListener(new PremiumDialogClickListener(this, 1));
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }


    @Override
    public final void dismiss() {
        // Every dismissal marks the offer as seen, including one from the buy button, which
        // changes both the cancel label and the cancel button's behaviour the next time the dialog
        // is shown.
        try {
            this.activity
                    .getSharedPreferences("prefs.xml", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("cancelPressedPremium", true)
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.dismiss();
    }
}
