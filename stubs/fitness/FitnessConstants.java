// Stand-in for the Play services fitness client constants.
package fitness;

public final class FitnessConstants {
    /** The client's default setting value. */
    public static final int DEFAULT_VALUE = 0;

    private FitnessConstants() {
    }
}
