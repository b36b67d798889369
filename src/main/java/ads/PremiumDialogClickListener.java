/*
 * Handles both buttons of PremiumDialog, choosing the action by the mode fixed at construction.
 * Mode 0 closes the dialog and starts a purchase through BillingHandler for a product id read from
 * preferences. Any other mode treats the tap as cancel, and the "cancelPressedPremium" flag
 * decides between just closing the dialog and moving on to MainActivity.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import billing2.BillingHandler;

import walking.workout.weightloss.MainActivity;

public final class PremiumDialogClickListener implements View.OnClickListener {
   public final int mode;
   public final PremiumDialog dialog;

   public PremiumDialogClickListener(PremiumDialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (this.mode) {
         case 0: {
            // buy the six-month subscription
            try {
               // PremiumDialog.dismiss also stores the seen flag, so the offer counts as seen even
               // when the purchase attempt below fails.
               dialog.dismiss();
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The product id is read from "six_month_premiumId" and falls back to the literal
            // default when unset. The "6month" tag is passed to connect along with it.
            try {
               (new BillingHandler(dialog.getContext(),
                  dialog.activity)).connect(dialog.getContext(),
                  dialog.activity.getSharedPreferences("prefs.xml",
                     Context.MODE_PRIVATE).getString("six_month_premiumId",
                     "6month_premium_ios4"),
                  "6month");
            } catch (Exception ee) {
               // Any exception from creating or connecting the billing helper shows a short toast
               // instead of crashing.
               Toast.makeText(dialog.activity, "Try again later", Toast.LENGTH_SHORT).show();
               ee.printStackTrace();
            }
            return;
         }
         default: {
            // cancel: the first press only closes the dialog, a later one opens the main screen
            Activity activity = dialog.activity;
            try {
               // Dismissals store this flag as true, so only a cancel that comes before any stored
               // dismissal takes the else branch and merely closes the dialog.
               if (activity.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE)
                     .getBoolean("cancelPressedPremium", false)) {
                  try {
                     dialog.dismiss();
                     activity.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).edit()
                           .putBoolean("appOpened", true).apply();
                     Intent intent = new Intent(activity, MainActivity.class);
                     // NEW_TASK with CLEAR_TOP starts MainActivity and clears activities above an
                     // existing instance of it; finishing the host activity keeps it off the back
                     // stack.
                     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                     intent.putExtra("target", "none");
                     activity.startActivity(intent);
                     activity.finish();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               } else {
                  dialog.dismiss();
                  activity.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).edit()
                        .putBoolean("cancelPressedPremium", true).apply();
               }
            } catch (Exception e) {
               try {
                  dialog.dismiss();
                  activity.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).edit()
                        .putBoolean("appOpened", true).apply();
                  Intent intent = new Intent(activity, MainActivity.class);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  intent.putExtra("target", "none");
                  activity.startActivity(intent);
                  activity.finish();
               } catch (Exception e1) {
                  e1.printStackTrace();
               }
               e.printStackTrace();
            }
         }
      }
   }
}
