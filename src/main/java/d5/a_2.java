package d5;

import android.os.Parcelable;

/**
 * Base of the data types written in the field format of writer.ParcelWriter: no file descriptors.
 */
public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
