/*
 * Serializable pack passed to PackActivity as the pack_extra intent extra. unlocked is text that
 * the listeners compare with "true" after trimming, and the exercises list travels inside the
 * extra.
 */
package ads;

import java.io.Serializable;
import java.util.ArrayList;

public final class WorkoutPack implements Serializable {
    public final boolean isHero;
    public final String image;
    public final String title;
    public final String unlocked;
    public final ArrayList exercises;
    public final int loop;

    public WorkoutPack(boolean isHero, String image, String title, String unlocked, ArrayList exercises, int loop) {
        this.isHero = isHero;
        this.image = image;
        this.title = title;
        this.unlocked = unlocked;
        this.exercises = exercises;
        this.loop = loop;
    }
}
