// Stand-in for AndroidAsync's header value helper.
package v7;

public class y_2 {
    /** parseSeconds: the leading number of seconds, capped at Integer.MAX_VALUE; -1 when none. */
    public static int i(String value) {
        try {
            long seconds = Long.parseLong(value.trim());
            return (int) Math.min(Math.max(seconds, 0), Integer.MAX_VALUE);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
