// Stand-in for Play Billing's ProductDetailsResponseListener.
package billing2;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetails(i_2 result, List<n_2> details);
}
