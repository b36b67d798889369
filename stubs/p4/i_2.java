// Stand-in for Play Billing's QueryPurchasesParams.Builder: b is the product type (inapp or subs).
package p4;

public final class i_2 {
    public String b;

    public billing2.a_2 a() {
        // No check that the product type is set; Play Billing's build throws when it is null.
        billing2.a_2 params = new billing2.a_2(1);
        params.b = b;
        return params;
    }
}
