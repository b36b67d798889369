// Stand-in for Gson's JsonObject: named members in insertion order.
package s8;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 extends b_2 {
    public final LinkedHashMap<String, b_2> b = new LinkedHashMap<>();

    public e_2() {
        super(null);
    }

    /** get(name): the member, or null. */
    public b_2 h(String name) {
        return b.get(name);
    }

    /** getAsJsonObject(name): the member as an object. */
    public e_2 j(String name) {
        return (e_2) b.get(name);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, b_2> member : b.entrySet()) {
            out.append(out.length() > 1 ? "," : "").append(JSONObject.quote(member.getKey())).append(':').append(member.getValue());
        }
        return out.append('}').toString();
    }
}
