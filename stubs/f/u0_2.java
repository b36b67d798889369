// Stand-in for the Play Billing QueryProductDetailsParams (obfuscated f.u0_2): the products a query asks for.
package f;

public final class u0_2 {
    /** The builder that holds the product list. */
    public final p7.c_2 a;

    public u0_2(p7.c_2 builder) {
        this.a = builder;
    }
}
