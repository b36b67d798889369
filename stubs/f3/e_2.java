// Stand-in for Glide's RequestOptions (obfuscated f3.e_2).
package f3;

public class e_2 {
    /** The shared circle-crop options, once built. */
    public static e_2 h0;

    /** isLocked. */
    public boolean a0_3;
    /** isAutoCloneEnabled. */
    public boolean c0;
    public Class<?> decodeClass;
    public a3.j_2 transformation;

    /** decode(resourceClass). */
    public e_2 decode(Class<?> resourceClass) {
        decodeClass = resourceClass;
        return this;
    }

    /** transform(transformation). */
    public e_2 p(a3.j_2 transformation) {
        this.transformation = transformation;
        return this;
    }
}
