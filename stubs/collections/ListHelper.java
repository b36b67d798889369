// Stand-in for Kotlin's Iterable.toList(), calling the Kotlin stdlib.
package collections;

import java.util.List;

public final class ListHelper {
    private ListHelper() {
    }

    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
