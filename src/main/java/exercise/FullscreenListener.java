/*
 * Reacts to the player's fullscreen button by building an intent aimed at BaseActivity that
 * carries the exercise's video and the row's last played second. Exiting fullscreen does nothing.
 */
package exercise;

import android.content.Intent;
import android.view.View;

import ads.Exercise;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import walking.workout.weightloss.pack_activity.PackActivity;

public final class FullscreenListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener {
    public final ExerciseAdapter adapter;
    public final ExerciseViewHolder holder;
    public final Exercise exercise;

    @Override
    public final void onEnterFullscreen(View fullscreenView, Function0<Unit> exitFullscreen) {
        PackActivity activity = this.adapter.activity;
        String video = this.exercise.video;
        // Read from the holder, where PlayerStateListener stores the latest second, and autoboxed
        // to Float for the extra.
        Float duration = this.holder.duration;

        Intent intent = new Intent(activity, BaseActivity.class);
        // The extras keyed "video_extra" and "duration_extra" carry the video string and the
        // seconds.
        intent.putExtra("video_extra", video);
        intent.putExtra("duration_extra", duration);
    }

    @Override
    public final void onExitFullscreen() {
    }

    public FullscreenListener(Exercise exercise, ExerciseViewHolder holder, ExerciseAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.exercise = exercise;
    }
}
