// Stand-in for the AndroidX IconCompat: an icon of a type (1 = bitmap) and its object.
package androidx.core.graphics.drawable;

public class IconCompat {
    public final int a;
    /** The icon's object: the Bitmap for type 1. */
    public Object b;

    public IconCompat(int type) {
        this.a = type;
    }
}
