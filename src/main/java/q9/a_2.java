/*
 * Player listener whose onReady casts target to ExerciseMain whatever kind holds, hands the ready
 * player to that activity and loads the video of the exercise at currentExercisePosition.
 */
package q9;

import java.util.List;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl;

import ads.Exercise;

import walking.workout.weightloss.exercise_main.ExerciseMain;

/**
 * Player listener with several roles; kind 2 belongs to ExerciseMain: once the player is ready it becomes
 * the session's player controller and loads the current exercise's video.
 */
public final class a_2 implements YouTubePlayerListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        ExerciseMain activity = (ExerciseMain) target;
        // The player is stored before any checks, so the activity keeps it even when no video gets
        // loaded.
        activity.playerController = youTubePlayer;
        List<Exercise> exercises = activity.exercises;
        // A null list or a position at or past the end skips loading; position 3 with three
        // exercises loads nothing.
        if (exercises == null || activity.currentExercisePosition >= exercises.size()) {
            return;
        }
        String video = exercises.get(activity.currentExercisePosition).video;
        // The literal text "null" counts as no video, as do null and an empty string; playback
        // starts at 0 seconds.
        if (video != null && !video.equals("null") && !video.isEmpty()) {
            ((YouTubePlayerImpl) youTubePlayer).loadVideo(video, 0.0F);
        }
    }
}
