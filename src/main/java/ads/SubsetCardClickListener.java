/*
 * Handles a tap on a pack card. It logs an analytics event, disables the card, then takes one of
 * three outcomes. If a plan is already started and the card is outside the "Your plan" category,
 * it asks before switching. If the pack's unlocked text is true, it opens MainActivity flagged
 * fromCardView. Otherwise it records the plan choice in preferences and opens PackActivity with
 * the pack. A follow-up runnable is posted to a handler after each outcome.
 */
package ads;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.f6_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import walking.workout.weightloss.MainActivity;
import walking.workout.weightloss.pack_activity.PackActivity;
import workout.tick.TickTask;

public final class SubsetCardClickListener implements View.OnClickListener {
    public final SubsetAdapter adapter;
    public final SubsetViewHolder holder;
    public final int position;

    public SubsetCardClickListener(SubsetAdapter adapter, SubsetViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("language", Locale.getDefault().getLanguage());
            // An analytics failure is caught, so it never blocks the navigation below.
            FirebaseAnalytics.getInstance(this.adapter.context).logEvent("subsetCardClicked", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Disabling the card stops repeated taps from starting the same activity more than
            // once.
            this.holder.cardView.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Date today = new Date();
        // The pattern gives two-digit month and day and a four-digit year, followed by a trailing
        // space that is kept in the stored startDate. It uses the default locale.
        DateFormat dateFormat2 = new SimpleDateFormat("MM/dd/yyyy ");
        String todaysDateString = dateFormat2.format(today);
        Log.d("todaysdate", dateFormat2.format(today) + " , " + todaysDateString);
        boolean startPlan = this.adapter.prefs.getBoolean("startPlan", false);
        // The stored category name is read only for the log below.
        String categoryName = this.adapter.prefs.getString("categoryName", "");
        Log.d("planselected", "real category name is " + this.adapter.categoryName);
        // "Your plan" is compared after trimming and case-sensitively; cards in that category skip
        // the confirmation even while a plan is running.
        if (startPlan && !this.adapter.categoryName.trim().equals("Your plan")) {

            Log.d("itsreallyhere", "true ");
            AlertDialog alertDialog = new AlertDialog.Builder(this.adapter.context).create();
            alertDialog.setTitle("You already started another plan, do you want to change?");
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogDismissListener(0));
            // Nothing is written to preferences on this path before the user answers. The switch
            // is left to CategoryClickListener, which gets the position and today's date string.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new CategoryClickListener(this, this.position, todaysDateString));
            alertDialog.show();
        } else if (((WorkoutPack) this.adapter.packs.get(this.position)).unlocked.trim().equals("true")) {
            Intent intent = new Intent(this.adapter.context, MainActivity.class);
            intent.putExtra("fromCardView", "fromCardView");
            this.adapter.context.startActivity(intent);
        } else {
            // Category-level keys are written only outside "Your plan", so picking a day inside
            // the user's plan keeps the current category, size, position and workout type.
            if (!this.adapter.categoryName.trim().equals("Your plan")) {
                Log.d("planselected", "category name is " + categoryName);
                // categorysize stores how many packs this category holds, for example 30 for a
                // 30-pack category.
                this.adapter.prefs.edit().putInt("categorysize", this.adapter.packs.size()).apply();
                this.adapter.prefs.edit().putString("categoryName", this.adapter.categoryName).apply();
                this.adapter.prefs.edit().putInt("categoryPosition", this.adapter.categoryPosition).apply();
                this.adapter.prefs.edit().putInt("dateClicked", this.position).apply();
                this.adapter.prefs.edit().putString("startDate", todaysDateString).apply();
                f6_2.q(this.adapter.prefs, "startPlan", true);
                this.adapter.prefs.edit().putString("youorallworkout", this.adapter.workoutType).apply();
            }

            // dateClicked and startDate are written on both paths; outside "Your plan" this
            // repeats the same values just written above.
            this.adapter.prefs.edit().putInt("dateClicked", this.position).apply();
            this.adapter.prefs.edit().putString("startDate", todaysDateString).apply();
            Log.d("planselected", ((WorkoutPack) this.adapter.packs.get(this.position)).title);
            WorkoutPack v = (WorkoutPack) this.adapter.packs.get(this.position);
            Intent intent = new Intent(this.adapter.context, PackActivity.class);
            intent.putExtra("pack_extra", v);
            this.adapter.context.startActivity(intent);
            // The one-second delayed runnable is posted only for "Your plan" cards, after
            // PackActivity has been started.
            if (this.adapter.categoryName.trim().equals("Your plan")) {
                (new Handler()).postDelayed(new androidx.activity.d_2(22, this), 1000L);
            }
        }

        // Posted 100 ms after every outcome, including the confirmation dialog path.
        try {
            (new Handler()).postDelayed(new TickTask(6, this), 100L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
