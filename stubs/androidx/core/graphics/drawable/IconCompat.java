// Stand-in for the AndroidX IconCompat: an icon of a type (TYPE_BITMAP = 1) and its object.
package androidx.core.graphics.drawable;

public class IconCompat {
    public static final int TYPE_BITMAP = 1;

    public final int mType;
    /** The icon's object: the Bitmap for TYPE_BITMAP. */
    public Object mObj1;

    public IconCompat(int type) {
        this.mType = type;
    }
}
