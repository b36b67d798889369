// Stand-in for Firebase's FirebaseApp (obfuscated i7.g_2): the default app.
package i7;

public final class g_2 {
    private static final g_2 DEFAULT = new g_2();

    /** getInstance: the default app. */
    public static g_2 b() {
        return DEFAULT;
    }
}
