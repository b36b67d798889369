// Stand-in for Firebase's JSON value writer context: writes values as JSON to b.
package e8;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

public class e_2 {
    public final Writer b;

    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallback, boolean ignoreNulls) {
        // The encoders, fallback and ignore-nulls flag are ignored; values are written through
        // JSONObject.wrap.
        this.b = writer;
    }

    /** add(value): writes the value as JSON. */
    public e_2 g(Object value) throws IOException {
        Object json = JSONObject.wrap(value);
        b.write(json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json));
        return this;
    }

    /** close. */
    public void i() {
    }
}
