// Stand-in for Play Billing's BillingFlowParams: the products and options of one purchase flow.
package billing2;

import java.util.ArrayList;

public final class h_2 {
    public String b;
    public String c;
    public boolean d;
    public boolean e;
    public c0.c_2 f;
    public com.google.android.gms.internal.play_billing.e_2 g;
    public ArrayList h;

    public h_2(int kind) {
    }
}
