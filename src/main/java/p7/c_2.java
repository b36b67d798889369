/*
 * Multi-role object: u replaces the products list with the given list's contents, w logs an
 * overlay result, and onAcknowledged logs result.b. Neither constructor stores its arguments.
 */
package p7;

import android.util.Log;

import com.google.android.gms.internal.measurement.f6_2;

import java.util.ArrayList;
import java.util.List;

import billing2.b_2;
import billing2.i_2;

/**
 * Shared holder. Built with no kind (a null f6_2): the builder of a product-details query,
 * u sets its products. Kind 14 (BillingManager): the acknowledge listener. Kind 24
 * (BillingHandler): the overlay listener, w receives the overlay's result.
 */
public final class c_2 implements b_2 {
    public final List<Object> products = new ArrayList<>();

    public c_2(f6_2 unused) {
    }

    public c_2(int kind, Object target) {
    }

    public void u(List list) {
        // Clearing first makes u replace rather than append, so calling it twice leaves only the
        // second list.
        products.clear();
        products.addAll(list);
    }

    public void w(Object result) {
        Log.d("overlay", "result " + result);
    }

    @Override
    public void onAcknowledged(i_2 result) {
        Log.d("purchased", "acknowledged " + result.b);
    }
}
