// Stand-in for Play Billing's BillingResult: b is the response code (0 ok, 1 user canceled).
package billing2;

public final class i_2 {
    public final int b;

    public i_2(int responseCode) {
        this.b = responseCode;
    }
}
