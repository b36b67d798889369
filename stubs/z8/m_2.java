// Stand-in for AndroidAsync's HTTP response: headers R once received, S once complete.
package z8;

public class m_2 {
    public Object R;
    public boolean S;
    public Exception ended;

    /** report(e): ends the response with the exception or null. */
    public void l(Exception exception) {
        ended = exception;
    }
}
