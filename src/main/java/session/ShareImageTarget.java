/*
 * Picasso target that saves a loaded bitmap into the device's image media store and opens an
 * ACTION_SEND share chooser for it. Any failure along the way, or a failed load, is only printed
 * and no chooser appears.
 */
package session;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.squareup.picasso.Target;

import jump.rope.workout.counter.R;
import walking.workout.weightloss.exercise_main.ExerciseMain;

/**
 * Receives the pack image for "share victory" and shares it through a share chooser.
 */
public final class ShareImageTarget implements Target {
    public final ExerciseMain activity;

    public ShareImageTarget(ExerciseMain activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        try {
            // insertImage returns the new image's URI as a string, or null when it cannot save. A
            // null makes Uri.parse throw, and the catch below prints it.
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "victory", null);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBitmapFailed(Exception error) {
        error.printStackTrace();
    }
}
