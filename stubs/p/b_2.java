// Stand-in for AndroidX collection's ArrayMap.
package p;

import java.util.HashMap;

public class b_2 extends HashMap {
    public b_2(int capacity) {
        super(capacity);
    }
}
