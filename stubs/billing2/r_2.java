// Stand-in for Play Billing's QueryProductDetailsParams.Product: a product id and its type (inapp or subs).
package billing2;

import com.google.android.gms.internal.measurement.l3_2;

public final class r_2 {
    public final String id;
    public final String type;

    public r_2(String id, String type) {
        this.id = id;
        this.type = type;
    }

    /** newBuilder. */
    public static l3_2 a() {
        return new l3_2();
    }
}
