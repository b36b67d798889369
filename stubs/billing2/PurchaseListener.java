// Stand-in for Play Billing's PurchasesUpdatedListener.
package billing2;

import java.util.List;

public interface PurchaseListener {
    void f(i_2 result, List purchases);
}
