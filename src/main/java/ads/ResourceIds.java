/*
 * Holds two shared static arrays of attribute ids. mainIds takes its values from the app's R.attr
 * constants in a fixed order, and extraIds lists three raw integers. The arrays are final
 * references, but their elements can still be changed.
 */
package ads;

import jump.rope.workout.counter.R;

public abstract class ResourceIds {
   public static final int[] extraIds = new int[]{2130903527, 2130903945, 2130903956};
   public static final int[] mainIds = new int[]{R.attr.circleColor,
      R.attr.circleFillColor,
      R.attr.circleProgressColor,
      R.attr.strokeWidth,
      R.attr.maxWidth,
      R.attr.maxHeight,
      R.attr.endAngle,
      R.attr.lockEnabled,
      R.attr.keepSquare,
      R.attr.max,
      R.attr.allowTouchAnywhere,
      R.attr.pointerAlphaOnTouch,
      R.attr.pointerColor,
      R.attr.haloStrokeWidth,
      R.attr.pointerHaloColor,
      R.attr.pointerHaloColorOnTouch,
      R.attr.pointerHaloWidth,
      R.attr.pointerStrokeWidth,
      R.attr.progress,
      R.attr.startAngle,
      R.attr.limitBounds};
}
