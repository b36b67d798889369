// Stand-in for a Firebase Crashlytics report event: timestamp, type, app, device, log.
package v7;

public final class i0_2 {
    public final Long a;
    public final String b;
    public final m1_2 c;
    public final n1_2 d;
    public final o1_2 e;

    public i0_2(Long a, String b, m1_2 c, n1_2 d, o1_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
