// Stand-in for Play Billing's PurchasesResponseListener.
package billing2;

import java.util.List;

public interface p_2 {
    void onPurchases(i_2 result, List purchases);
}
