// Stand-in for Play services SignInOptions: b is the default.
package a6;

public final class a_2 {
    public static final a_2 b = new a_2();
}
