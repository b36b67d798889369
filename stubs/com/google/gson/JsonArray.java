// Stand-in for Gson's JsonArray: elements in order.
package com.google.gson;

import java.util.ArrayList;

/**
 * getAsString throws here even for a one-element array, unlike Gson.
 */
public class JsonArray extends JsonElement {
    public final ArrayList<JsonElement> elements = new ArrayList<>();

    public JsonArray() {
        super(null);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        for (JsonElement element : elements) {
            out.append(out.length() > 1 ? "," : "").append(element);
        }
        return out.append(']').toString();
    }
}
