/*
 * Runnable that passes its stored ConnectionResult to the target BillingHandler's dispatchEvent on
 * whichever thread runs it.
 */
package y4;

import billing2.BillingHandler;

import com.google.android.gms.common.ConnectionResult;

/** Kind 1: hands a failed connection to BillingHandler.dispatchEvent on the API manager's thread. */
public final class g_2 implements Runnable {
    public final Object target;
    public final ConnectionResult connectionResult;

    /**
     * The kind argument is not kept, so every instance behaves the same.
     */
    public g_2(Object target, ConnectionResult connectionResult, int kind) {
        this.target = target;
        this.connectionResult = connectionResult;
    }

    @Override
    public void run() {
        ((BillingHandler) target).dispatchEvent(connectionResult);
    }
}
