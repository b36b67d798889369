/*
 * Plain holder that ties a workout pack to the view that presents it.
 */
package common;

import ads.WorkoutPack;

import exercise.PackView;

/**
 * Holds the pack and the view that shows it; the view is dropped when the screen is destroyed.
 */
public final class PackController {
    /**
     * Not final, so the view can be cleared; users must check it for null afterwards.
     */
    public PackView view;
    public final WorkoutPack pack;

    public PackController(PackView view, WorkoutPack pack) {
        this.view = view;
        this.pack = pack;
    }
}
