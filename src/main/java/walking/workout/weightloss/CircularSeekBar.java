/*
 * Draws a ring-shaped seek bar and lets the user drag a pointer to set progress. The ring has a
 * track arc from startAngle to endAngle, a progress arc over part of it, and a round pointer at
 * the progress end. The constructor reads styled attributes and builds the paints. onMeasure
 * derives the radii and calls updatePaths, which turns progress into arc paths and a pointer
 * position that onDraw paints around the view centre. onTouchEvent turns a touch angle into
 * progress through setProgressBasedOnAngle, redraws, and reports changes to the listener. Colours,
 * alphas, max, progress and the touch and lock flags are saved and restored through a Bundle.
 */
package walking.workout.weightloss;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ads.OnSeekBarChangeListener;
import ads.ResourceIds;

public class CircularSeekBar extends View {

    public static final int DEFAULT_PROGRESS_COLOR = Color.argb(235, 74, 138, 255);
    public static final int DEFAULT_POINTER_COLOR =Color.argb(235, 74, 138, 255);
    public static final int DEFAULT_POINTER_HALO_COLOR = Color.argb(135, 74, 138, 255);
    public static final int DEFAULT_POINTER_HALO_COLOR_ON_TOUCH = Color.argb(135, 74, 138, 255);

    public int pointerColor;
    public int pointerHaloColor;
    public int pointerHaloColorOnTouch;
    public int circleColor;
    public int circleFillColor;
    public int circleProgressColor;
    public int pointerAlpha;
    public int pointerAlphaOnTouch;
    public float maxWidth;
    public float maxHeight;
    public float pointerStrokeWidth;
    public float pointerHaloWidth;
    public float haloStrokeWidth;
    public float strokeWidth;
    public float horizontalRadius;
    public float verticalRadius;
    public int max;
    public float progress;
    public boolean lockEnabled;
    public boolean isPointerPressed;
    /**
     * Degrees in 0–360, measured clockwise from the positive x axis, the way Path.addArc and the
     * canvas's downward y axis use them; the constructor normalises both.
     */
    public float startAngle;
    public float endAngle;
    /**
     * Drag-tracking flags read only by ACTION_MOVE. wrappedAround is set when the touch angle grew
     * on the last move and cleared when it shrank, except on the jumps over 180° that set a
     * reached flag instead. reachedStart and reachedEnd pin progress to 0 or max while
     * lockEnabled.
     */
    public boolean wrappedAround;
    public boolean reachedStart;
    public boolean reachedEnd;
    public boolean limitBounds;
    public boolean keepSquare;
    public boolean isTouchEnabled;
    /**
     * touchAngle is the touch angle measured from startAngle, reverseTouchAngle is 360 minus it,
     * and touchAngleFromEnd is measured from endAngle, all in 0–360; lastTouchAngle keeps the
     * touchAngle of the previous handled event.
     */
    public float touchAngle;
    public float reverseTouchAngle;
    public float touchAngleFromEnd;
    public float lastTouchAngle;

    /**
     * Derived by updatePaths: totalAngle is the track's sweep, progressAngle is the absolute angle
     * of the progress end, and progressSweep is the sweep from startAngle to that end.
     */
    public float totalAngle;
    public float progressAngle;
    public float progressSweep;

    public final float displayDensity = getResources().getDisplayMetrics().density;
    public final RectF arcBounds = new RectF();

    public Paint circlePaint;
    public Paint circleFillPaint;
    public Paint pointerPaint;
    public Paint pointerHaloPaint;
    public Paint pointerHaloStrokePaint;
    public Paint progressPaint;
    public Paint progressBlurPaint;

    public Path circlePath;
    public Path progressPath;

    /**
     * x and y of the pointer centre relative to the view centre, filled by updatePaths.
     */
    public final float[] pointerPosition = new float[2];

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);


    pointerColor = DEFAULT_POINTER_COLOR;
    pointerHaloColor = DEFAULT_POINTER_HALO_COLOR;
    pointerHaloColorOnTouch = DEFAULT_POINTER_HALO_COLOR_ON_TOUCH;
    circleColor = Color.DKGRAY;
    circleFillColor = Color.TRANSPARENT;
    circleProgressColor = DEFAULT_PROGRESS_COLOR;
    pointerAlpha = 135;
    pointerAlphaOnTouch = 100;
    lockEnabled = true;
    reachedStart = true;
    reachedEnd = false;
    isPointerPressed = false;

    // Dragging stays off until setIsTouchEnabled(true); while it is off, onTouchEvent returns
    // false and ignores every event.
    isTouchEnabled = false;

    final TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
        ResourceIds.mainIds, 0, 0);


    // Sizes fall back to dp values scaled by displayDensity, so the 30dp default becomes 90px at
    // density 3.
    final float defaultSize = 30 * displayDensity;
    maxWidth = typedArray.getDimension(4, defaultSize);
    maxHeight = typedArray.getDimension(5, defaultSize);
    pointerStrokeWidth = typedArray.getDimension(17,
        7 * displayDensity);
    pointerHaloWidth = typedArray.getDimension(16,
        6 * displayDensity);
    haloStrokeWidth = typedArray.getDimension(13,
        2 * displayDensity);
    strokeWidth = typedArray.getDimension(3,
        5 * displayDensity);

    pointerColor = typedArray.getColor(12,
        pointerColor);
    pointerHaloColor = typedArray.getColor(14,
        pointerHaloColor);
    pointerHaloColorOnTouch = typedArray.getColor(15, pointerHaloColorOnTouch);
    circleColor = typedArray.getColor(0, Color.DKGRAY);
    circleProgressColor = typedArray.getColor(2,
        circleProgressColor);
    circleFillColor = typedArray.getColor(1,
        Color.TRANSPARENT);

    // The resting halo alpha comes from the halo colour's own alpha channel, 135 for the default.
    // The on-touch alpha is read separately and falls back to 100 when it lies outside 0–255.
    pointerAlpha = Color.alpha(pointerHaloColor);
    pointerAlphaOnTouch = typedArray.getInt(11,
        100);

    if (pointerAlphaOnTouch > 255 || pointerAlphaOnTouch < 0) {
      pointerAlphaOnTouch = 100;
    }

    max = typedArray.getInt(9, 100);
    progress = typedArray.getInt(18, 0);
    limitBounds = typedArray.getBoolean(20, false);
    keepSquare = typedArray.getBoolean(8, true);
    allowTouchAnywhere = typedArray.getBoolean(10, false);
    lockEnabled = typedArray.getBoolean(7, true);

    // Adding 360 before the second modulo maps any input into 0–360: -90 becomes 270, and 450
    // becomes 90.
    startAngle = (typedArray.getFloat(19, 270f) % 360.0f + 360.0f) % 360.0f;
    endAngle = (typedArray.getFloat(6, 270f) % 360.0f + 360.0f) % 360.0f;
    // With equal angles, such as the 270/270 defaults, end becomes 269.9, so updatePaths computes
    // totalAngle = (360 - 0.1) % 360 = 359.9, an almost closed ring.
    if (startAngle == endAngle) {
      endAngle = endAngle - 0.1f;
    }



    // All attribute reads must come before recycle, because the TypedArray can't be used
    // afterwards.
    typedArray.recycle();


    // Paints are built here, once every colour and width is known; paths wait for onMeasure, which
    // supplies the radii.
    initPaints();
  }

  /**
   * Rebuilds both arc paths and the pointer position from progress, max, the angles and the radii.
   * It must run after any change to these. onMeasure, setMax, setProgress, touch handling and
   * state restore all call it, and onDraw relies on the paths it creates.
   */
  public final void updatePaths() {
    // Examples: start 135 and end 45 give (360 - 90) % 360 = 270; start 0 and end 90 give 450 %
    // 360 = 90. A result of 0 means a full circle and becomes 360.
    totalAngle = (360f - (startAngle - endAngle)) % 360f;
    if (totalAngle <= 0) {
      totalAngle = 360f;
    }
    // progress is a float, so this is not integer division. Progress 25 of max 100 over a 270°
    // sweep starting at 135 gives 67.5 + 135 = 202.5.
    progressAngle = (progress / max) * totalAngle + startAngle;
    progressAngle %= 360f;

    progressSweep = progressAngle - startAngle;
    // Handles an arc that crosses 0°. With start 270 and progressAngle 89.95, the raw difference
    // of -180.05 becomes a sweep of 179.95.
    progressSweep = (progressSweep < 0) ? progressSweep + 360f : progressSweep;

    final float horizontalRadius = this.horizontalRadius;
    final float verticalRadius = this.verticalRadius;
    final RectF arcBounds = this.arcBounds;
    // Arcs are centred on the origin because onDraw translates the canvas to the view centre
    // before drawing.
    arcBounds.set(-horizontalRadius, -verticalRadius, horizontalRadius, verticalRadius);

    circlePath = new Path();
    circlePath.addArc(arcBounds, startAngle, totalAngle);

    progressPath = new Path();
    progressPath.addArc(arcBounds, startAngle, progressSweep);

    // Place the pointer at the end of the progress arc, or at the start of the circle if that fails
    final PathMeasure pathMeasure = new PathMeasure(progressPath, false);
    if (!pathMeasure.getPosTan(pathMeasure.getLength(), pointerPosition, null)) {
      new PathMeasure(circlePath, false).getPosTan(0, pointerPosition, null);
    }
  }

  /**
   * Inverse of the mapping in updatePaths, rounded to a whole number. Example: start 135,
   * totalAngle 270 and max 100; angle 270 gives a sweep of 135 and progress round(100 * 135 / 270)
   * = 50. It needs totalAngle from an earlier updatePaths and leaves path rebuilding to the
   * caller.
   */
  public void setProgressBasedOnAngle(float angle) {
    progressAngle = angle;
    progressSweep = progressAngle - startAngle;
    progressSweep = (progressSweep < 0) ? progressSweep + 360 : progressSweep;
    progress = Math.round((max * progressSweep) / totalAngle);
  }

  public final void initPaints() {
    circlePaint = new Paint();
    circlePaint.setAntiAlias(true);
    circlePaint.setDither(true);
    circlePaint.setColor(circleColor);
    circlePaint.setStrokeWidth(strokeWidth);
    circlePaint.setStyle(Paint.Style.STROKE);
    circlePaint.setStrokeJoin(Paint.Join.ROUND);
    circlePaint.setStrokeCap(Paint.Cap.ROUND);

    circleFillPaint = new Paint();
    circleFillPaint.setAntiAlias(true);
    circleFillPaint.setDither(true);
    circleFillPaint.setColor(circleFillColor);
    circleFillPaint.setStyle(Paint.Style.FILL);

    progressPaint = new Paint();
    progressPaint.setAntiAlias(true);
    progressPaint.setDither(true);
    progressPaint.setColor(circleProgressColor);
    progressPaint.setStrokeWidth(strokeWidth);
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeJoin(Paint.Join.ROUND);
    progressPaint.setStrokeCap(Paint.Cap.ROUND);

    // A copy of progressPaint with a 5dp blur mask; onDraw paints it under the sharp progress arc
    // as a glow.
    progressBlurPaint = new Paint();
    progressBlurPaint.set(progressPaint);
    progressBlurPaint.setMaskFilter(new BlurMaskFilter(5 * displayDensity, BlurMaskFilter.Blur.NORMAL));

    pointerPaint = new Paint();
    pointerPaint.setAntiAlias(true);
    pointerPaint.setDither(true);
    pointerPaint.setStyle(Paint.Style.FILL);
    pointerPaint.setColor(pointerColor);
    pointerPaint.setStrokeWidth(pointerStrokeWidth);

    pointerHaloPaint = new Paint();
    // The halo copies the pointer's fill style and anti-aliasing, then takes its own colour and
    // alpha. Its stroke width isn't used by drawCircle with a fill style.
    pointerHaloPaint.set(pointerPaint);
    pointerHaloPaint.setColor(pointerHaloColor);
    pointerHaloPaint.setAlpha(pointerAlpha);
    pointerHaloPaint.setStrokeWidth(pointerStrokeWidth + pointerHaloWidth);

    pointerHaloStrokePaint = new Paint();
    // The stroked ring drawn around the pointer only while it is pressed.
    pointerHaloStrokePaint.set(pointerPaint);
    pointerHaloStrokePaint.setStrokeWidth(haloStrokeWidth);
    pointerHaloStrokePaint.setStyle(Paint.Style.STROKE);
  }

  public int getCircleColor() {
    return circleColor;
  }

  public int getCircleFillColor() {
    return circleFillColor;
  }

  public int getCircleProgressColor() {
    return circleProgressColor;
  }

  public boolean getIsTouchEnabled() {
    return isTouchEnabled;
  }

  public synchronized int getMax() {
    return max;
  }

  public int getPointerAlpha() {
    return pointerAlpha;
  }

  public int getPointerAlphaOnTouch() {
    return pointerAlphaOnTouch;
  }

  public int getPointerColor() {
    return pointerColor;
  }

  public int getPointerHaloColor() {
    return pointerHaloColor;
  }

  /**
   * Derived from the last computed sweep, not from the progress field, so it can carry a fraction.
   * A sweep of 67.5 over 270 with max 100 returns 25.0.
   */
  public float getProgress() {
    return (max * progressSweep) / totalAngle;
  }

  @Override
  public final void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    canvas.translate(getWidth() / 2, getHeight() / 2);
    // Layering order: track, blurred glow, sharp progress, fill, halo disc, pointer disc, then a
    // ring while pressed; each later call paints over the earlier ones.
    canvas.drawPath(circlePath, circlePaint);
    canvas.drawPath(progressPath, progressBlurPaint);
    canvas.drawPath(progressPath, progressPaint);
    canvas.drawPath(circlePath, circleFillPaint);
    canvas.drawCircle(pointerPosition[0], pointerPosition[1],
        pointerStrokeWidth + pointerHaloWidth, pointerHaloPaint);
    canvas.drawCircle(pointerPosition[0], pointerPosition[1],
        pointerStrokeWidth, pointerPaint);
    if (isPointerPressed) {
      // With the default 7dp pointer, 6dp halo and 2dp stroke, the ring is centred at 14dp, so its
      // 2dp stroke covers 13–15dp and just surrounds the 13dp halo.
      canvas.drawCircle(pointerPosition[0], pointerPosition[1],
          pointerStrokeWidth + pointerHaloWidth + haloStrokeWidth / 2,
          pointerHaloStrokePaint);
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

    if (keepSquare) {
      final int min = Math.min(width, height);
      setMeasuredDimension(min, min);
    } else {
      setMeasuredDimension(width, height);
    }

    // The margin keeps the stroke, pointer and pressed ring inside the view. At density 1 with
    // defaults, a 300px width gives 150 - 5 - 7 - 3 = 135.
    verticalRadius = height / 2f - strokeWidth - pointerStrokeWidth - haloStrokeWidth * 1.5f;
    horizontalRadius = width / 2f - strokeWidth - pointerStrokeWidth - haloStrokeWidth * 1.5f;
    if (limitBounds) {
      // With the 30dp defaults at density 1, the test value 30 - 5 - 7 - 2 = 16 is below 135, so
      // the radius becomes 30 - 5 - 7 - 3 = 15.
      verticalRadius =
          maxHeight - strokeWidth - pointerStrokeWidth - haloStrokeWidth < verticalRadius ? maxHeight - strokeWidth -
              pointerStrokeWidth - haloStrokeWidth * 1.5f : verticalRadius;
      horizontalRadius =
          maxWidth - strokeWidth - pointerStrokeWidth - haloStrokeWidth < horizontalRadius ? maxWidth - strokeWidth -
              pointerStrokeWidth - haloStrokeWidth * 1.5f : horizontalRadius;
    }
    if (keepSquare) {
      // Using the smaller radius for both axes keeps the ring circular.
      verticalRadius = horizontalRadius = Math.min(verticalRadius, horizontalRadius);
    }

    // The radii have only just been set, so the paths are rebuilt here before the first onDraw.
    updatePaths();
  }

  @Override
  public final void onRestoreInstanceState(final Parcelable savedState) {
    // The cast expects the Bundle written by onSaveInstanceState. Only its keys are read; angles,
    // widths and bounds stay as the constructor read them.
    final Bundle bundle = (Bundle) savedState;
    final Parcelable superState = bundle.getParcelable("PARENT");
    super.onRestoreInstanceState(superState);

    max = bundle.getInt("MAX");
    progress = bundle.getFloat("PROGRESS");

    circleColor = bundle.getInt("mCircleColor");
    circleProgressColor = bundle.getInt("mCircleProgressColor");
    pointerColor = bundle.getInt("mPointerColor");
    pointerHaloColor = bundle.getInt("mPointerHaloColor");
    pointerHaloColorOnTouch = bundle.getInt("mPointerHaloColorOnTouch");
    pointerAlpha = bundle.getInt("mPointerAlpha");
    pointerAlphaOnTouch = bundle.getInt("mPointerAlphaOnTouch");

    lockEnabled = bundle.getBoolean("lockEnabled");

    isTouchEnabled = bundle.getBoolean("isTouchEnabled");

    // Paints are rebuilt to carry the restored colours, then paths are rebuilt for the restored
    // progress and max.
    initPaints();
    updatePaths();
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    final Parcelable superState = super.onSaveInstanceState();
    // The key strings here must match those read in onRestoreInstanceState.
    final Bundle bundle = new Bundle();
    bundle.putParcelable("PARENT", superState);
    bundle.putInt("MAX", max);
    bundle.putFloat("PROGRESS", progress);
    bundle.putInt("mCircleColor",circleColor);
    bundle.putInt("mCircleProgressColor",circleProgressColor);
    bundle.putInt("mPointerColor",pointerColor);
    bundle.putInt("mPointerHaloColor",pointerHaloColor);
    bundle.putInt("mPointerHaloColorOnTouch", pointerHaloColorOnTouch);
    bundle.putInt("mPointerAlpha", pointerAlpha);
    bundle.putInt("mPointerAlphaOnTouch",pointerAlphaOnTouch);
    bundle.putBoolean("lockEnabled",lockEnabled);
    bundle.putBoolean("isTouchEnabled",isTouchEnabled);
    return bundle;
  }

  /**
   * When true, a drag keeps moving progress even outside the outer radius; only ACTION_MOVE reads
   * it.
   */
  public boolean allowTouchAnywhere;
  /**
   * Called from onTouchEvent only, and only when progress changed during that event; setProgress
   * and setMax don't notify it.
   */
  public OnSeekBarChangeListener seekBarChangeListener;


  @Override
  public final boolean onTouchEvent(final MotionEvent event) {
    if (!isTouchEnabled) {
      return false;
    }
    final float progressBefore = progress;
    // Touch coordinates are made relative to the view centre, the same origin the paths use.
    final float translatedX = event.getX() - (getWidth() / 2);
    final float translatedY = event.getY() - (getHeight() / 2);

    // arcBounds is centred on the origin, so this is the distance from the ring's centre to the
    // touch.
    final float centerToTouchX = arcBounds.centerX() - translatedX;
    final float centerToTouchY = arcBounds.centerY() - translatedY;
    final float centerToTouchDistance = (float) Math.sqrt(Math.pow(centerToTouchX, 2) + Math.pow(centerToTouchY, 2));

    final float minimumTouchTarget = 48 * displayDensity;
    // The touch band is at least 48dp wide. At density 2 with a 10px stroke, it extends 48px each
    // side of the radius, so radius 200 accepts 152–248.
    final float additionalRadius = (strokeWidth < minimumTouchTarget) ? minimumTouchTarget / 2 : strokeWidth / 2;
    final float outerRadius = Math.max(verticalRadius, horizontalRadius) + additionalRadius;
    final float innerRadius = Math.min(verticalRadius, horizontalRadius) - additionalRadius;

    // atan2 with a downward y axis yields clockwise degrees, matching the arc angles; negative
    // results are moved into 0–360.
    float angle = (float) (Math.atan2(translatedY, translatedX) / Math.PI * 180 % 360);
    angle = angle < 0 ? angle + 360 : angle;
    // Example: start 135 and a touch at 90° give -45 + 360 = 315, which is beyond a 270° sweep and
    // so outside the arc's range.
    touchAngle = angle - startAngle;
    touchAngle = (touchAngle < 0) ? touchAngle + 360 : touchAngle;
    reverseTouchAngle = 360 - touchAngle;
    touchAngleFromEnd = angle - endAngle;
    touchAngleFromEnd = (touchAngleFromEnd < 0) ? touchAngleFromEnd + 360 : touchAngleFromEnd;
    float progressAngleDefault;
    switch (event.getAction()) {
      case MotionEvent.ACTION_MOVE:
        if (!isPointerPressed) {
          return false;
        } else {
          // A jump of more than half a turn means the touch crossed the start or end of the arc
          if (lastTouchAngle < touchAngle) {
            if (touchAngle - lastTouchAngle > 180 && !wrappedAround) {
              reachedStart = true;
              reachedEnd = false;
            } else {
              wrappedAround = true;
            }
          } else if (lastTouchAngle - touchAngle > 180 && wrappedAround) {
            reachedEnd = true;
            reachedStart = false;
          } else {
            wrappedAround = false;
          }

          // These checks clear a pin once the drag has moved back far enough in the other
          // direction. reachedStart is released when touchAngle drops below 270 (reverseTouchAngle
          // above 90). reachedEnd is released when the touch is more than 90° past endAngle.
          if (reachedStart && wrappedAround) {
            reachedStart = false;
          }
          if (reachedEnd && !wrappedAround) {
            reachedEnd = false;
          }
          if (reachedStart && !wrappedAround && reverseTouchAngle > 90) {
            reachedStart = false;
          }
          if (reachedEnd && wrappedAround && touchAngleFromEnd > 90) {
            reachedEnd = false;
          }
          // Crossing from inside the sweep to beyond it while moving clockwise pins to the end.
          // With total 270, a move from 265 to 280 sets reachedEnd.
          if (!reachedEnd && touchAngle > totalAngle && wrappedAround && lastTouchAngle < totalAngle) {
            reachedEnd = true;
          }
          // While pinned, progress is held at 0 or max, so dragging past an end doesn't jump to
          // the other end.
          if (reachedStart && lockEnabled) {
            progress = 0;
            updatePaths();
            invalidate();
            lastTouchAngle = touchAngle;
          } else if (reachedEnd && lockEnabled) {
            progress = max;
            updatePaths();
            invalidate();
            lastTouchAngle = touchAngle;
          } else if (allowTouchAnywhere || centerToTouchDistance <= outerRadius) {
            if (!(touchAngle > totalAngle)) {
              setProgressBasedOnAngle(angle);
            }
            updatePaths();
            invalidate();
            lastTouchAngle = touchAngle;
          }
        }
        break;
      case MotionEvent.ACTION_DOWN:
        // Angular size of the pointer on the arc
        progressAngleDefault = (float) (pointerStrokeWidth * 180 / (Math.max(verticalRadius, horizontalRadius) * Math.PI));
        // Example: pointerStrokeWidth 7 and radius 135 give about 2.97°. A touch within that angle
        // of progressAngle, on either side, grabs the existing pointer, so progress is recomputed
        // from its own angle and doesn't jump.
        final float diffAngle = angle - progressAngle;
        final float diffAngleCorrected = (diffAngle < 0) ? diffAngle + 360 : diffAngle;
        if (centerToTouchDistance >= innerRadius && centerToTouchDistance <= outerRadius &&
            (diffAngleCorrected <= progressAngleDefault ||
                360 - diffAngleCorrected <= progressAngleDefault)) {
          setProgressBasedOnAngle(progressAngle);
        } else {
          if (touchAngle > totalAngle) {
            // Touch outside the arc's angle range
            isPointerPressed = false;
            return false;
          }
          // A touch away from the pointer must also lie within the ring band; otherwise the press
          // is rejected and progress jumps to the touched angle only when both checks pass.
          if (!(centerToTouchDistance >= innerRadius) || !(centerToTouchDistance <= outerRadius)) {
            isPointerPressed = false;
            return false;
          }
          setProgressBasedOnAngle(angle);
        }
        lastTouchAngle = touchAngle;
        // A fresh press starts with the clockwise state and no pins, so the first ACTION_MOVE
        // compares against this touch.
        wrappedAround = true;
        // The halo switches to its touch colour and alpha here; ACTION_UP and ACTION_CANCEL
        // restore the resting values.
        pointerHaloPaint.setColor(pointerHaloColorOnTouch);
        pointerHaloPaint.setAlpha(pointerAlphaOnTouch);
        updatePaths();
        invalidate();
        isPointerPressed = true;
        reachedEnd = false;
        reachedStart = false;
        break;
      case MotionEvent.ACTION_UP:
        pointerHaloPaint.setColor(pointerHaloColor);
        pointerHaloPaint.setAlpha(pointerAlpha);
        if (!isPointerPressed) {
          return false;
        } else {
          isPointerPressed = false;
          invalidate();
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        pointerHaloPaint.setColor(pointerHaloColor);
        pointerHaloPaint.setAlpha(pointerAlpha);
        isPointerPressed = false;
        invalidate();
        break;
    }
    // During a drag, the parent is asked not to intercept, so a scrolling container doesn't take
    // over the gesture.
    if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    // progressBefore was captured before any branch ran, so the listener fires only on a real
    // change in this event.
    if (seekBarChangeListener != null && progress != progressBefore) {
      seekBarChangeListener.onProgressChanged(this, progress);
    }
    return true;
  }

  public void setCircleColor(final int circleColor) {
    this.circleColor = circleColor;
    circlePaint.setColor(circleColor);
    invalidate();
  }

  public void setCircleFillColor(final int circleFillColor) {
    this.circleFillColor = circleFillColor;
    circleFillPaint.setColor(circleFillColor);
    invalidate();
  }

  public void setCircleProgressColor(final int circleProgressColor) {
    this.circleProgressColor = circleProgressColor;
    progressPaint.setColor(circleProgressColor);
    invalidate();
  }

  public void setIsTouchEnabled(final boolean isTouchEnabled) {
    this.isTouchEnabled = isTouchEnabled;
  }

  public void setLockEnabled(final boolean isLockEnabled) {
    lockEnabled = isLockEnabled;
  }

  /**
   * Values of 0 or below are ignored. If the new max isn't above the current progress, progress
   * resets to 0: progress 80 with setMax(50) or setMax(80) both give 0.
   */
  public void setMax(final int maximum) {
    if (maximum > 0) {
      if (maximum <= progress) {
        progress = 0;
      }
      max = maximum;
      updatePaths();
      invalidate();
    }
  }

  public void setOnSeekBarChangeListener(final OnSeekBarChangeListener seekBarChangeListener) {
    this.seekBarChangeListener = seekBarChangeListener;
  }

  /**
   * Values outside 0–255 are ignored. A valid value is applied to the halo now and reapplied after
   * each touch ends.
   */
  public void setPointerAlpha(final int alpha) {
    if (alpha >= 0 && alpha <= 255) {
      pointerAlpha = alpha;
      pointerHaloPaint.setAlpha(pointerAlpha);
      invalidate();
    }
  }

  /**
   * Only stored here; it takes effect at the next ACTION_DOWN.
   */
  public void setPointerAlphaOnTouch(final int pointerAlphaOnTouch) {
    if (pointerAlphaOnTouch >= 0 && pointerAlphaOnTouch <= 255) {
      this.pointerAlphaOnTouch = pointerAlphaOnTouch;
    }
  }

  public void setPointerColor(final int pointerColor) {
    this.pointerColor = pointerColor;
    pointerPaint.setColor(pointerColor);
    invalidate();
  }

  /**
   * Paint.setColor also replaces the alpha, so the halo shows this colour's alpha until a touch
   * ends and reapplies pointerAlpha.
   */
  public void setPointerHaloColor(final int pointerHaloColor) {
    this.pointerHaloColor = pointerHaloColor;
    pointerHaloPaint.setColor(pointerHaloColor);
    invalidate();
  }

  /**
   * Redraws only when the value differs, and it doesn't call the change listener.
   */
  public void setProgress(final float progress) {
    if (this.progress != progress) {
      this.progress = progress;
      updatePaths();
      invalidate();
    }
  }

}
