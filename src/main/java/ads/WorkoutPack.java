package ads;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable so it can go in an Intent as "pack_extra". unlocked is a string compared with
 * "true" after trimming.
 */
public final class WorkoutPack implements Serializable {
    public final boolean available;
    public final String title;
    public final String video;
    public final String unlocked;
    public final ArrayList exercises;
    public final int index;

    public WorkoutPack(boolean available, String title, String video, String unlocked, ArrayList exercises, int index) {
        this.available = available;
        this.title = title;
        this.video = video;
        this.unlocked = unlocked;
        this.exercises = exercises;
        this.index = index;
    }
}
