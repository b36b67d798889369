// Stand-in for AndroidAsync's filtered data emitter (obfuscated w8.t_2): ends with an exception or null.
package w8;

public class t_2 {
    public Exception ended;

    /** report(e): ends the emitter. */
    public void l(Exception exception) {
        ended = exception;
    }
}
