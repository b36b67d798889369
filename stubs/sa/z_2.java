// Stand-in for OkHttp's Request: a url, b method, c headers, d body, e tags.
package sa;

import billing.BillingManager;

public final class z_2 {
    public final t_2 a;
    public final String b;
    public final z0.d_2 c;
    public final Object d;
    public final Object e;

    public z_2(BillingManager builder) {
        this.a = (t_2) builder.payload;
        this.b = (String) builder.context;
        this.c = ((z0.d_2) builder.helper).c();
        this.d = builder.target;
        this.e = builder.client;
    }
}
