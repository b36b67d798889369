// Stand-in for Play services SignInOptions (obfuscated a6.a_2): b is the default.
package a6;

public final class a_2 {
    public static final a_2 b = new a_2();
}
