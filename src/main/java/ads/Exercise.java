/*
 * Serializable value holding one exercise's title, duration, video, description and loop count,
 * plus a mutable expanded flag. equals and hashCode both cover every field including expanded, so
 * toggling expanded changes both; an Exercise held in a hash set or used as a map key must not be
 * toggled there.
 */
package ads;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Exercise implements Serializable {
    public final String title;
    public final long duration;
    public final String video;
    /**
     * The only non-final field; it starts false for every new Exercise.
     */
    public boolean expanded;
    public final String desc;
    public final int loop;

    public Exercise(String title, long duration, String video, String desc, int loop) {
        this.title = title;
        this.duration = duration;
        this.video = video;
        this.expanded = false;
        this.desc = desc;
        this.loop = loop;
    }

    @Override
    public final String toString() {
        return "Exercise(title=" + this.title + ", duration=" + this.duration + ", video=" + this.video + ", expanded=" + this.expanded + ", desc=" + this.desc + ", loop=" + this.loop + ")";
    }

    @Override
    public final int hashCode() {
        // title must be non-null, since a null title throws here, while null video and desc each
        // hash as 0.
        int result = this.title.hashCode() * 31;
        long durationValue = this.duration;
        String videoValue = this.video;
        // The long duration is folded to an int by XORing its high and low 32 bits, which is the
        // same result as Long.hashCode.
        result = ((result + (int) (durationValue ^ durationValue >>> 32)) * 31 + (videoValue == null ? 0 : videoValue.hashCode())) * 31;
        int expandedHash = this.expanded ? 1 : 0;
        result = (result + expandedHash) * 31;
        String descValue = this.desc;
        return (result + (descValue != null ? descValue.hashCode() : 0)) * 31 + this.loop;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Exercise)) {
            return false;
        }
        Exercise exercise = (Exercise) other;
        // Intrinsics.areEqual is a null-safe equals, so two null videos or descriptions count as
        // equal.
        if (!Intrinsics.areEqual(this.title, exercise.title)) {
            return false;
        }
        if (this.duration != exercise.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, exercise.video)) {
            return false;
        }
        if (this.expanded != exercise.expanded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, exercise.desc)) {
            return false;
        }
        return this.loop == exercise.loop;
    }
}
