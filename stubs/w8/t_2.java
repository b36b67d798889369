// Stand-in for AndroidAsync's filtered data emitter: ends with an exception or null.
package w8;

public class t_2 {
    public Exception ended;

    /** report(e): ends the emitter. */
    public void l(Exception exception) {
        ended = exception;
    }
}
