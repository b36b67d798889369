// Stand-in for AndroidAsync's ConnectionClosedException.
package y4;

public class k_2 extends Exception {
    public k_2(String message, Exception cause) {
        super(message, cause);
    }
}
