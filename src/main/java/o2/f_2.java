/*
 * One-method sink that o2.b_2 calls with price[0] after a successful details query.
 */
package o2;

/** Receives the formatted price of the one-time offer's product. */
public interface f_2 {
    void a(String price);
}
