// Stand-in for Gson's JsonElement: one value of a parsed JSON tree.
package s8;

import org.json.JSONObject;

public class b_2 {
    /** A primitive's value (String, Number or Boolean); null for objects, arrays and JSON null. */
    public final Object a;

    public b_2(Object value) {
        this.a = value;
    }

    /** getAsJsonObject: this element as an object. */
    public e_2 b() {
        if (!(this instanceof e_2)) {
            throw new IllegalStateException("Not a JSON Object: " + this);
        }
        return (e_2) this;
    }

    /** getAsString: a primitive's value as text. */
    public String e() {
        if (a == null) {
            throw new UnsupportedOperationException(getClass().getSimpleName());
        }
        return a.toString();
    }

    @Override
    public String toString() {
        return a instanceof String ? JSONObject.quote((String) a) : String.valueOf(a);
    }
}
