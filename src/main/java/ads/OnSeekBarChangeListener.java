/*
 * Callback interface that CircularSeekBar calls with itself and the new progress.
 */
package ads;

import walking.workout.weightloss.CircularSeekBar;

/**
 * Told by CircularSeekBar when a touch changes its progress.
 */
public interface OnSeekBarChangeListener {
    void onProgressChanged(CircularSeekBar seekBar, float progress);
}
