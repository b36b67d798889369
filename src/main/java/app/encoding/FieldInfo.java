/*
 * Final pair of a field name and its property map, passed to EncoderContext.add to say which field
 * is being written.
 */
package app.encoding;

import java.util.Map;

/**
 * A field of an encoded object: its name and its properties, keyed by annotation type.
 */
public final class FieldInfo {
    public final String name;
    public final Map properties;

    public FieldInfo(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
