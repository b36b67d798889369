// Stand-in for Kotlin's CharSequence.split(vararg delimiters: Char), calling the Kotlin stdlib.
package text;

import java.util.List;

public final class StringSplitter {
    private StringSplitter() {
    }

    public static List split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
