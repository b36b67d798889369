/*
 * Holds a details object and offer-token string, read once from a builder's fields and never
 * reassigned.
 */
package billing2;

import billing2.n_2;

public final class ProductParams {
    public final n_2 details;
    public final String offerToken;

    /**
     * Each cast throws ClassCastException if the matching builder field holds a different type.
     */
    public ProductParams(i2.l_2 builder) {
        this.details = (n_2) builder.I;
        this.offerToken = (String) builder.J;
    }
}
