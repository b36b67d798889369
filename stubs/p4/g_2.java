// Stand-in for the Google Mobile Ads SDK signal generator: the counters and
// keys the signal callback reads; c4 gives the trace of a request (none here).
package p4;

import android.content.Context;

import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.nt0;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class g_2 {
    public final AtomicBoolean j0 = new AtomicBoolean();
    public final AtomicInteger a0 = new AtomicInteger();
    public boolean W;
    public boolean X;
    public String Y;
    public String Z;
    public String c0;
    public Context J;
    public Version b0;

    public static nt0 c4(h7.a_2 request, dv signals) {
        return null;
    }

    public static final class Version {
        public String b;
    }
}
