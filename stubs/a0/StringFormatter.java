// Stand-in for the Kotlin string-concatenation helpers.
package a0;

public final class StringFormatter {
    public static String p(String first, String second) {
        return first + second;
    }

    public static String q(String first, String second, String third) {
        return first + second + third;
    }
}
