// Stand-in for Gson's JsonElement: one value of a parsed JSON tree.
package com.google.gson;

import org.json.JSONObject;

public class JsonElement {
    /** A primitive's value (String, Number or Boolean); null for objects, arrays and JSON null. */
    public final Object value;

    public JsonElement(Object value) {
        this.value = value;
    }

    /** This element as an object. */
    public JsonObject getAsJsonObject() {
        if (!(this instanceof JsonObject)) {
            throw new IllegalStateException("Not a JSON Object: " + this);
        }
        return (JsonObject) this;
    }

    /** A primitive's value as text. */
    public String getAsString() {
        if (value == null) {
            throw new UnsupportedOperationException(getClass().getSimpleName());
        }
        return value.toString();
    }

    @Override
    public String toString() {
        return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
    }
}
