/*
 * Unrelated static helpers: a pair that builds an annotation map keyed by type and then freezes
 * it, and a one-line boolean preference writer.
 */
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared holder of static helpers; each group below serves one role.
 */
public final class f6_2 {
    // Field properties: m starts a property map from one annotation, o freezes a copy of it.
    public static HashMap m(Class type, Object annotation) {
        HashMap properties = new HashMap();
        properties.put(type, annotation);
        return properties;
    }

    public static Map o(HashMap properties) {
        // Because the map is copied first, later changes to the source map do not show through the
        // returned view.
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    // Preferences: q stores one boolean flag.
    public static void q(SharedPreferences prefs, String key, boolean value) {
        // apply writes in the background and reports no failure, unlike commit.
        prefs.edit().putBoolean(key, value).apply();
    }
}
