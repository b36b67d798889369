// Stand-in for Gson's JsonObject: named members in insertion order.
package com.google.gson;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonObject extends JsonElement {
    public final LinkedHashMap<String, JsonElement> members = new LinkedHashMap<>();

    public JsonObject() {
        super(null);
    }

    /** The member, or null. */
    public JsonElement get(String name) {
        return members.get(name);
    }

    /** The member as an object. */
    public JsonObject getAsJsonObject(String name) {
        return (JsonObject) members.get(name);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, JsonElement> member : members.entrySet()) {
            out.append(out.length() > 1 ? "," : "").append(JSONObject.quote(member.getKey())).append(':').append(member.getValue());
        }
        return out.append('}').toString();
    }
}
