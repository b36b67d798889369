// Stand-in for the Kotlin string-template builder: a StringBuilder started with the text.
package format;

public final class RepFormatter {
    private RepFormatter() {
    }

    public static StringBuilder format(String text) {
        return new StringBuilder().append(text);
    }
}
