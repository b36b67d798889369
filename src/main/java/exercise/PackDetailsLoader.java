/*
 * Coroutine body that pushes the controller's loaded WorkoutPack into the pack screen. It stores
 * the pack on the activity, sets the collapsing toolbar's title and fonts, shows the header image
 * through Glide or a placeholder, and installs a new ExerciseAdapter over a copy of the pack's
 * exercises, using the pack's loop value as the repeat count. Nothing happens when the controller
 * has no view attached. invoke builds a new instance through create and runs it at once.
 */
package exercise;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ads.WorkoutPack;

import common.PackController;

import coroutines.context.Continuation;

import java.util.ArrayList;
import java.util.List;

import jump.rope.workout.counter.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import walking.workout.weightloss.pack_activity.PackActivity;

public final class PackDetailsLoader extends SuspendLambda implements Function2 {
    public final PackController controller;

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(o);
        PackController controller = this.controller;
        PackView packView = controller.view;

        if (packView != null) {
            WorkoutPack pack = controller.pack;
            // The cast requires the attached view to be a PackActivity.
            PackActivity activity = (PackActivity) packView;
            activity.pack = pack;
            CollapsingToolbarLayout layout = (CollapsingToolbarLayout) activity.findCachedViewById(R.id.collapsing_toolbar);

            layout.setTitle(pack.title);

            // The same font is used for the expanded and collapsed titles, so the title keeps its
            // typeface while the toolbar collapses.
            layout.setExpandedTitleTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
            layout.setCollapsedTitleTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
            String imageUrl = pack.image;

            if (imageUrl != null) {
                // The request manager is tied to the activity, so Glide's load follows the
                // activity's lifecycle.
                RequestManager requestManager = Glide.getRetriever(activity).get(activity);
                RequestBuilder request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);

                // Loaded as a Drawable from the pack's image string and center-cropped into the
                // header.
                request = request.load(imageUrl);
                request.centerCrop().into((ImageView) activity.findCachedViewById(R.id.collapsing_toolbar_bg));
            } else {
                ((ImageView) activity.findCachedViewById(R.id.collapsing_toolbar_bg)).setImageResource(R.drawable.pack_image_placeholder);
            }

            RecyclerView recyclerView = (RecyclerView) activity.findCachedViewById(R.id.exercisesRecyclerView);
            ArrayList exercises = pack.exercises;
            // toList copies the list, so later changes to pack.exercises do not reach the adapter,
            // while the Exercise objects themselves stay shared.
            List items = CollectionsKt.toList(exercises);
            LifecycleRegistry lifecycle = activity.lifecycle;
            // pack.loop becomes the repeat count, and a value of 0 or less adds no repeat row.
            int index = pack.loop;
            ExerciseAdapter adapter = new ExerciseAdapter(activity, items, lifecycle, index);

            recyclerView.setAdapter(adapter);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each coroutine start gets a new instance that carries only the controller.
        return new PackDetailsLoader(this.controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw.
        PackDetailsLoader loader = (PackDetailsLoader) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;

        loader.invokeSuspend(unit);
        return unit;
    }

    public PackDetailsLoader(PackController controller, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, completion);
        this.controller = controller;
    }
}
