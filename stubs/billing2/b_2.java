// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package billing2;

public interface b_2 {
    void onAcknowledged(i_2 result);
}
