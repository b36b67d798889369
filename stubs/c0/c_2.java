// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams: old purchase token (J),
// replacement mode (I) and external transaction id (K).
package c0;

public final class c_2 {
    public String J;
    public int I;
    public String K;

    public c_2(int kind) {
    }
}
