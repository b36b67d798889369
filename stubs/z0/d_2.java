// Stand-in for OkHttp's Headers.Builder: name and value pairs.
package z0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final List<String> pairs = new ArrayList<>();

    public d_2(int kind) {
    }

    /** Checks a header's name and value. */
    public static void d(String name, String value) {
        // Checks only null and empty; OkHttp also rejects control and non-ASCII characters.
        if (name == null || name.isEmpty() || value == null) {
            throw new IllegalArgumentException("header " + name);
        }
    }

    public void b(String name, String value) {
        pairs.add(name);
        pairs.add(value.trim());
    }

    public void g(String name) {
        for (int i = pairs.size() - 2; i >= 0; i -= 2) {
            if (pairs.get(i).equalsIgnoreCase(name)) {
                pairs.remove(i + 1);
                pairs.remove(i);
            }
        }
    }

    public d_2 c() {
        d_2 copy = new d_2(3);
        copy.pairs.addAll(pairs);
        return copy;
    }
}
