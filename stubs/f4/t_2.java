// Stand-in for the Google Mobile Ads SDK flag access: d.c.a(flag) reads a flag, its default.
package f4;

import com.google.android.gms.internal.ads.mi;

public final class t_2 {
    public static final t_2 d = new t_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(mi flag) {
            return flag.b;
        }
    }
}
