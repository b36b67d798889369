// Stand-in for Play Billing's PendingPurchasesParams: a tells whether pending one-time purchases are enabled.
package billing2;

public final class j_2 {
    public final boolean a;

    public j_2(boolean enableOneTimeProducts) {
        this.a = enableOneTimeProducts;
    }
}
