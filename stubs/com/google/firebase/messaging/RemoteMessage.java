// Stand-in for the Firebase Messaging RemoteMessage: the data keys of a message.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * getData keeps every string extra, unlike Firebase, which drops its own reserved keys.
 */
public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    /** Reads the data keys from the extras of the delivering intent. */
    public RemoteMessage(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
