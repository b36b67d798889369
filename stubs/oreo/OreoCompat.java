// Stand-in for an AndroidX API-26 compat outline (notification channels need no preparation here).
package oreo;

public final class OreoCompat {
    public static void prepare() {
    }
}
