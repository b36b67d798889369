// Stand-in for Play Billing's AcknowledgePurchaseParams and QueryPurchasesParams (one obfuscated class):
// b holds the purchase token or the product type.
package billing2;

public final class a_2 {
    public String b;

    public a_2(int kind) {
    }

    public static p4.i_2 a() {
        return new p4.i_2();
    }
}
