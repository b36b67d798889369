/*
 * Inflates the example circular seek bar at 300×300 and drags across its ring with synthetic
 * touches, checking that each report follows the angle of the touch.
 */
package walking.workout.weightloss;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jump.rope.workout.counter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircularSeekBarTest {

    @Test
    public void dragOnTheHalfRingReportsProgressOfItsMax() {
        CircularSeekBar seekBar = (CircularSeekBar) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.circular_seekbar_example, null);
        // The view is laid out over 0..300 on both axes, so its middle is at (150, 150).
        int size = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        seekBar.measure(size, size);
        seekBar.layout(0, 0, 300, 300);
        seekBar.setIsTouchEnabled(true);
        List<Float> reported = new ArrayList<>();
        seekBar.setOnSeekBarChangeListener((bar, progress) -> reported.add(progress));

        // The radius is read from the laid-out view, so the touches land on its ring whatever size
        // it chose.
        float r = seekBar.horizontalRadius;
        // The top (270 degrees) is 90 of the ring's 180 degrees, then 315 degrees is 135 of them.
        touch(seekBar, MotionEvent.ACTION_DOWN, 150, 150 - r);
        // 0.7071 is cos 45° and sin 45°, so this point lies on the ring up and to the right of the
        // middle: 315 degrees, with y growing downward.
        touch(seekBar, MotionEvent.ACTION_MOVE, 150 + r * 0.7071f, 150 - r * 0.7071f);
        touch(seekBar, MotionEvent.ACTION_UP, 150 + r * 0.7071f, 150 - r * 0.7071f);

        // Both reports fit a max of 60: 90/180 × 60 = 30 and 135/180 × 60 = 45. The UP at the same
        // point adds no third report.
        assertEquals(Arrays.asList(30f, 45f), reported);
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to the shared pool once it has been dispatched.
        event.recycle();
    }
}
