// Stand-in for Play Billing's BillingClient under its obfuscated name (billing2.c_2 = BillingClientWrapper).
package billing2;

import android.content.Context;

public final class c_2 extends BillingClientWrapper {
    public c_2(j_2 params, Context context, d_2 listener) {
        super(params, context, listener);
    }
}
