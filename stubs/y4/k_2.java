// Stand-in for AndroidAsync's ConnectionClosedException (obfuscated y4.k_2).
package y4;

public class k_2 extends Exception {
    public k_2(String message, Exception cause) {
        super(message, cause);
    }
}
