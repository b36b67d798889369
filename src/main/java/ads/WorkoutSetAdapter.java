/*
 * Builds a RecyclerView list of workout sets; each row holds a title, a horizontal list of day
 * cards and, when there is a single set, a today's-workout card. onCreateViewHolder reads
 * preferences and parses the chosen category's days through loadWorkouts, which fills workoutCards
 * and then calls bindCard to compute today's index and fill the card. onBindViewHolder parses each
 * set through parseSets when there are several, then hands workoutCards or sectionCards to a
 * SubsetAdapter. The parsed lists, groupedMode, hasNoCategory, dayOffset and prefs are fields
 * shared by these calls, so the order in which RecyclerView invokes them decides what each row
 * shows.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jump.rope.workout.counter.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.json.JSONArray;
import org.json.JSONObject;

import walking.workout.weightloss.SecondActivity;

import workout.tick.TickTask;

public final class WorkoutSetAdapter extends RecyclerView.Adapter<WorkoutViewHolder> {
    public final Context context;
    public final String source;

    // false once more than one set is shown
    public boolean groupedMode = true;

    // index of today's workout in workoutCards
    public int dayOffset = 0;

    /**
     * Set in onCreateViewHolder to true when the stored "categoryName" is missing or blank.
     * Together with groupedMode, it chooses which parsed list onBindViewHolder shows.
     */
    public boolean hasNoCategory = false;

    /**
     * Every element is cast to CategoryGroup where it is read, so any other element type throws
     * ClassCastException.
     */
    public final ArrayList sets;
    /**
     * Filled by loadWorkouts with one WorkoutPack per day of the chosen category. workoutImages
     * holds the day image strings in the same order.
     */
    public ArrayList workoutCards;
    public ArrayList workoutImages;
    /**
     * Filled by parseSets in the same form as workoutCards. Each call assigns fresh lists, so with
     * several sets the fields hold only the set parsed most recently.
     */
    public ArrayList sectionCards;
    public ArrayList sectionImages;

    /**
     * Overwritten on each bind or create call, so these refer to the row handled last.
     */
    public RecyclerView subSetRecycler;
    public View itemView;
    public SharedPreferences prefs;

    public WorkoutSetAdapter(final Context context, ArrayList sets, String source) {
        this.context = context;
        this.sets = sets;
        this.source = source;
        this.prefs = context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
        new AllFragment();
    }

    @Override
    public final WorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself; the inflated view is
        // also kept in the itemView field.
        this.itemView = LayoutInflater.from(this.context).inflate(R.layout.mainset, parent, false);
        WorkoutViewHolder holder = new WorkoutViewHolder(this.itemView);
        this.prefs = this.context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
        boolean startPlan = this.prefs.getBoolean("startPlan", false);
        // 50 is the default used when no category is stored. With it, or when YouFragment.tabLists
        // is null, the first set's days are loaded instead of a tab's.
        int categoryPosition = this.prefs.getInt("categoryPosition", 50);

        Log.d("categoryPositionval", categoryPosition + " , " + startPlan);

        boolean introEnabled = SecondActivity.introEnabled;

        String categoryName = this.prefs.getString("categoryName", "");
        if (categoryName != null && !categoryName.trim().equals("")) {
            this.hasNoCategory = false;
        } else {
            this.hasNoCategory = true;
        }

        // A single set keeps groupedMode true and parses that set now, so sectionCards exists
        // before binding. Otherwise groupedMode turns false, the day card is hidden, and the root
        // layout drops to wrap-content height.
        if (this.sets.size() == 1) {
            this.parseSets(((CategoryGroup) this.sets.get(0)).packs);
            Log.d("getimagenotcalled", "when size = 1");
        } else {
            this.groupedMode = false;
            holder.dayCardLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.rootLayout.setLayoutParams(params);
        }

        Log.d("categoryPositionin", "categoryPosition is " + categoryPosition + " , ");
        Log.d("categoryPositionin", "categoryPosition " + categoryPosition + " , ");

        String youOrAllWorkout = this.prefs.getString("youorallworkout", "");

        if (categoryPosition == 50 || YouFragment.tabLists == null) {
            Log.d("getworkoutdatacalled", "else " + ((CategoryGroup) this.sets.get(0)).name);

            this.loadWorkouts(((CategoryGroup) this.sets.get(0)).packs, holder);
        } else {
            Log.d("getworkoutdatacalled = ", "" + categoryPosition);

            try {
                CategoryGroup selected;

                Log.d("youorallWorkout", "before" + youOrAllWorkout);

                // When "youorallworkout" is "all", the days come from the tab list at
                // categoryPosition; any other value uses the first set. An index outside tabLists
                // throws, and the catch only logs it, so the card is left unbound.
                if (youOrAllWorkout != null && youOrAllWorkout.trim().equals("all")) {
                    selected = (CategoryGroup) YouFragment.tabLists.get(categoryPosition);
                } else {
                    selected = (CategoryGroup) this.sets.get(0);
                }

                this.loadWorkouts(selected.packs, holder);
                Log.d("getworkoutdatacalled", "after");

            } catch (Exception e) {
                Log.d("getworkoutdatacalled", "false , " + e.getMessage());
            }
        }

        return holder;
    }

    @Override
    public final int getItemCount() {
        // One row per set.
        return sets.size();
    }

    // Parses the day list of a set into sectionImages and sectionCards
    public final void parseSets(ArrayList list) {
        // A single try wraps the whole loop, so a malformed day stops parsing at that day and
        // keeps the days already added. A malformed exercise is skipped on its own by the inner
        // catch.
        try {
            this.sectionImages = new ArrayList();
            this.sectionCards = new ArrayList();

            // Each element is read back through toString and parsed again, so it must print as a
            // JSON object.
            JSONArray days = new JSONArray(list);

            for (int day = 0; day < days.length(); day++) {
                String dayText = days.get(day).toString();

                JSONObject dayObject = new JSONObject(dayText);
                // The image is added before the day's other fields are read, so a day that fails
                // later leaves sectionImages one entry longer than sectionCards.
                this.sectionImages.add("" + dayObject.get("image"));

                JSONArray exercises = dayObject.getJSONArray("exercises");

                ArrayList exerciseList = new ArrayList();

                for (int i = 0; i < exercises.length(); i++) {
                    try {
                        String exerciseText = exercises.get(i).toString();
                        JSONObject exerciseObject = new JSONObject(exerciseText);

                        String title = exerciseObject.getString("title");
                        long duration = exerciseObject.getLong("duration");
                        String video = exerciseObject.getString("video");
                        String desc = exerciseObject.getString("desc");
                        int loop = exerciseObject.getInt("loop");

                        exerciseList.add(new Exercise(title, duration, video, desc, loop));
                    } catch (Exception exerciseEx) {
                        exerciseEx.printStackTrace();
                    }
                }

                // Any one of the three stored purchase flags unlocks every day.
                boolean isSubscribed = false;
                if (prefs.getBoolean("purchased", false)
                        || prefs.getBoolean("monthlySubscribed", false)
                        || prefs.getBoolean("sixMonthSubscribed", false)) {
                    isSubscribed = true;
                }

                // Each day must carry "_id", a boolean "listed" and "desc"; reading them throws
                // JSONException otherwise, which ends parsing at that day.
                dayObject.getString("_id");
                dayObject.getBoolean("listed");
                dayObject.get("desc").toString();

                // from the third day on, days are locked without a subscription
                if (day >= 2 && !isSubscribed) {
                    // The fourth argument is "true" for a locked day and "false" otherwise. For
                    // example, without a subscription, days 0 and 1 get "false" and day 2 onward
                    // gets "true". bindCard shows the lock overlay when this value, stored in the
                    // field named unlocked, reads "true".
                    this.sectionCards.add(new WorkoutPack(
                            dayObject.getBoolean("isHero"),
                            dayObject.get("image").toString().trim(),
                            dayObject.get("title").toString().trim(),
                            "true",
                            exerciseList,
                            dayObject.getInt("loop")
                    ));
                } else {
                    this.sectionCards.add(new WorkoutPack(
                            dayObject.getBoolean("isHero"),
                            dayObject.get("image").toString().trim(),
                            dayObject.get("title").toString().trim(),
                            "false",
                            exerciseList,
                            dayObject.getInt("loop")
                    ));
                }
            }
        } catch (Exception e) {
            Log.d("daysdataas : ", "exception " + e.getMessage());
            e.printStackTrace();
        }
    }

    // Fills the "today's workout" card
    public final void bindCard(final WorkoutViewHolder holder) {
        Log.d("setWorkOutCard", "on calling");

        // "categorysize" is the plan length that wraps dayOffset; it reads 0 when it was never
        // stored.
        int categorySize = this.prefs.getInt("categorysize", 0);
        this.sets.size();

        // dateClicked counts extra days added on top of the days that have elapsed.
        int dateClicked = this.prefs.getInt("dateClicked", 0);

        String startDate = this.prefs.getString("startDate", "");

        String categoryName = this.prefs.getString("categoryName", "");

        Log.d("saveddatais", "dateClicked :" + dateClicked + " , " + this.workoutCards.size());

        if (startDate != null && !startDate.trim().equals("")) {
            Log.d("saveddatais", "startDate :" + startDate);
        }

        if (categoryName != null && !categoryName.trim().equals("")) {
            Log.d("saveddatais", "categoryName :" + categoryName);
        }

        // The pattern has no time part, so parsed dates fall at local midnight. strDate below
        // carries a trailing space, which parse accepts because it stops once the pattern is
        // matched.
        SimpleDateFormat mdformat = new SimpleDateFormat("MM/dd/yyyy");

        try {
            Date now = new Date();
            String strDate = (new SimpleDateFormat("MM/dd/yyyy ")).format(now);

            // Without a stored start date, today is used, so the elapsed count is 0 and dayOffset
            // equals dateClicked; the category label becomes the personalised name.
            if (startDate == null || startDate.trim().equals("")) {
                categoryName = "Personalised for you";
                startDate = strDate;
            }

            Log.d("errorwhenworkout", "setWorkOutCard: no error");

            Date today = mdformat.parse(strDate);

            Date start = mdformat.parse(startDate);

            // Both dates are at local midnight. abs makes a future start count forward as well.
            // Example: start three days back and dateClicked 1 gives 259200000 / 86400000 + 1 = 4.
            // Rounding keeps a day whose span a daylight-saving change made an hour short or long.
            long difference = Math.abs(today.getTime() - start.getTime());
            // days since the start date plus the days the user skipped ahead
            this.dayOffset = (int) Math.round(difference / 86400000d) + dateClicked;

            // Reaching or passing a stored plan size resets; an unstored size (0) resets only a
            // zero offset. After a reset the next call computes 0.
            if (this.dayOffset == categorySize || (categorySize > 0 && this.dayOffset > categorySize)) {
                // plan finished, start again from today
                this.dayOffset = 0;

                this.prefs.edit().putInt("dateClicked", 0).apply();

                // startDate is stored with strDate's trailing space, which the next parse accepts.
                this.prefs.edit().putString("startDate", strDate).apply();
            }
            try {
                // "lastNumberOfDays" keeps the index just computed, including 0 after a reset.
                this.prefs.edit().putInt("lastNumberOfDays", this.dayOffset).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (ParseException e) {

            Log.d("errorwhenworkout", "setWorkOutCard: " + e.getMessage());
            e.printStackTrace();
        }

        // A pack whose value reads "true" is locked: the purchase overlay is shown with the lock
        // drawable; otherwise the overlay is hidden but still takes up its space.
        if (((WorkoutPack) this.workoutCards.get(dayOffset)).unlocked.trim().equals("true")) {
            holder.purchaseBackground.setVisibility(View.VISIBLE);
            Picasso manager = Picasso.get();

            // The lock drawable serves as both the request's resource and its placeholder.
            RequestCreator lockBuilder = new RequestCreator(manager, null, R.drawable.ic_lock__24dp);
            lockBuilder.placeholder(context.getResources().getDrawable(R.drawable.ic_lock__24dp));
            lockBuilder.into(holder.purchaseImage, null);
        } else {
            holder.purchaseBackground.setVisibility(View.INVISIBLE);
        }

        try {
            int i = 0;
            // The loop only checks whether categoryPosition (default 0 here) lies between 0 and
            // the list size inclusive. If it does, today's image is loaded once and the loop ends.
            // For example, with 30 days and categoryPosition 50, no image is loaded.
            while (i <= this.workoutCards.size()) {

                if (i == this.prefs.getInt("categoryPosition", 0)) {

                    String image = ((WorkoutPack) this.workoutCards.get(dayOffset)).image;

                    RequestCreator builder = Picasso.get().load(image);
                    builder.placeholder(context.getResources().getDrawable(R.drawable.loadinganimation));
                    builder.into(holder.workoutImage, null);
                    break;
                }
                i++;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.imageNameText.setText("TODAY'S WORKOUT");

        String title = ((WorkoutPack) this.workoutCards.get(dayOffset)).title;

        holder.dayCountText.setText(title);

        if (categoryName != null && categoryName.equals("Personalised for you")) {
            this.context.getString(R.string.your_current_plan);
        }
        holder.imageNameText.setText(this.context.getString(R.string.your_current_plan));

        // Mode 0 goes on the start button and mode 1 on the whole card. Both listeners receive
        // this adapter, so they can reach its fields such as dayOffset and workoutCards.
        holder.startButton.setOnClickListener(new WorkoutButtonClickListener(this, 0));

        holder.workoutCard.setOnClickListener(new WorkoutButtonClickListener(this, 1));
    }

    // Parses the day list into workoutImages and workoutCards, then fills the card
    public final void loadWorkouts(ArrayList data, WorkoutViewHolder holder) {
        // The parsing matches parseSets with two differences: a malformed exercise aborts the
        // whole parse, and bindCard runs only after every day is parsed. Any bad day or exercise
        // therefore leaves the card unbound.
        try {
            Log.d("getworkoutdatacalled", "true");
            this.workoutImages = new ArrayList();

            this.workoutCards = new ArrayList();
            JSONArray days = new JSONArray(data);

            int i = 0;
            while (true) {
                // This branch is the only way out of the loop, so bindCard always sees the
                // finished workoutCards that it indexes by dayOffset.
                if (i >= days.length()) {
                    Log.d("setWorkOutCard", "before calling");
                    this.bindCard(holder);
                    Log.d("setWorkOutCard", "after calling");
                    break;
                }
                String s = days.get(i).toString();
                JSONObject dayObject = new JSONObject(s);
                this.workoutImages.add("" + dayObject.get("image"));

                JSONArray exercises = dayObject.getJSONArray("exercises");
                ArrayList exerciseList = new ArrayList();

                for (int j = 0; j < exercises.length(); ++j) {
                    String exerciseText = exercises.get(j).toString();
                    JSONObject exerciseObject = new JSONObject(exerciseText);

                    String title = exerciseObject.getString("title");
                    long duration = exerciseObject.getLong("duration");
                    String video = exerciseObject.getString("video");
                    String desc = exerciseObject.getString("desc");
                    int loop = exerciseObject.getInt("loop");

                    Exercise exercise = new Exercise(title, duration, video, desc, loop);
                    exerciseList.add(exercise);
                }

                // The unlock rule is the same as in parseSets: any of the three purchase flags
                // unlocks every day.
                boolean isSubscribed = false;
                if (this.prefs.getBoolean("purchased", false)
                        || this.prefs.getBoolean("monthlySubscribed", false)
                        || this.prefs.getBoolean("sixMonthSubscribed", false)) {
                    isSubscribed = true;
                }

                // As in parseSets, a missing "_id", "listed" or "desc" throws and ends parsing at
                // this day.
                dayObject.getString("_id");
                dayObject.getBoolean("listed");
                dayObject.get("desc").toString();

                // from the third day on, days are locked without a subscription
                if (i >= 2 && !isSubscribed) {
                    // The value "true" marks a locked day, and bindCard reads it for the overlay.
                    this.workoutCards.add(new WorkoutPack(
                            dayObject.getBoolean("isHero"),
                            dayObject.get("image").toString().trim(),
                            dayObject.get("title").toString().trim(),
                            "true",
                            exerciseList,
                            dayObject.getInt("loop")
                    ));
                } else {
                    this.workoutCards.add(new WorkoutPack(
                            dayObject.getBoolean("isHero"),
                            dayObject.get("image").toString().trim(),
                            dayObject.get("title").toString().trim(),
                            "false",
                            exerciseList,
                            dayObject.getInt("loop")
                    ));
                }
                ++i;
            }
        } catch (Exception e) {
            Log.d("daysdataas : ", "exception " + e.getMessage() + ", ");
            e.printStackTrace();
        }
    }

    @Override
    public final void onBindViewHolder(WorkoutViewHolder holder, int position) {

        CategoryGroup item = (CategoryGroup) this.sets.get(position);
        holder.titleText.setText(item.name);

        int setCount = this.sets.size();
        // The row's sub-list is found in the bound holder and kept in subSetRecycler, replacing
        // the previous row's reference.
        this.subSetRecycler = holder.itemView.findViewById(R.id.subSetRecyclerView);
        this.subSetRecycler.setHasFixedSize(true);
        this.subSetRecycler.setItemViewCacheSize(20);
        this.subSetRecycler.setDrawingCacheEnabled(true);
        this.subSetRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayout.HORIZONTAL);
        this.subSetRecycler.setLayoutManager(layoutManager);
        // With several sets, each bind parses this row's packs just before the adapter is built.
        // Because parseSets assigns new lists, every row's adapter keeps its own set's days. With
        // one set, the list parsed in onCreateViewHolder is reused.
        if (setCount > 1) {
            this.parseSets(item.packs);
            Log.d("getimagenotcalled", "when size > 1");
        }
        this.prefs.getString("youorallworkout", "");
        SubsetAdapter adapter;
        // Grouped mode with a stored category shows the plan days from loadWorkouts; otherwise the
        // set days from parseSets are shown.
        if (!this.hasNoCategory && this.groupedMode) {
            adapter = new SubsetAdapter(
                    this.context,
                    ((CategoryGroup) this.sets.get(position)).name,
                    position,
                    this.workoutCards,
                    this.source
            );
        } else {
            adapter = new SubsetAdapter(
                    this.context,
                    ((CategoryGroup) this.sets.get(position)).name,
                    position,
                    this.sectionCards,
                    this.source
            );
        }
        this.subSetRecycler.setAdapter(adapter);
        try {
            // For the "you" source, a TickTask holding this adapter is posted to the current
            // thread's looper 200 ms later. A null source throws here, the exception is caught,
            // and the task is skipped.
            if (this.source.equals("you")) {
                (new Handler()).postDelayed(
                        new TickTask(5, this),
                        200L
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
