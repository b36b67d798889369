// Stand-in for Gson's JsonArray: elements in order.
package s8;

import java.util.ArrayList;

public class a_2 extends b_2 {
    public final ArrayList<b_2> b = new ArrayList<>();

    public a_2() {
        super(null);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        for (b_2 element : b) {
            out.append(out.length() > 1 ? "," : "").append(element);
        }
        return out.append(']').toString();
    }
}
