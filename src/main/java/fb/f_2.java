/*
 * Callback with a single method; implementations get the price string to show.
 */
package fb;

/** Receives the price text of a queried product. */
public interface f_2 {
    void onPricesLoaded(String prices);
}
