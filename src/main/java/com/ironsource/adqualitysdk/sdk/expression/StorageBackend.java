package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The store under CacheStore: string values in the app's shared preferences file of the given name, each key
 * prefixed with the store's section.
 */
final class StorageBackend {

    private final SharedPreferences preferences;

    private final String section;

    StorageBackend(Context context, String fileName, String section) {
        // MODE_PRIVATE: the file is readable only by this app.
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        this.section = section;
    }

    final String readValue(String key) {
        // A missing key gives null.
        return preferences.getString(section + key, null);
    }

    final void writeValue(String key, String value) {
        // commit writes synchronously before returning; its success result is ignored here.
        preferences.edit().putString(section + key, value).commit();
    }

    final void remove(String key) {
        preferences.edit().remove(section + key).commit();
    }

    /**
     * The number of stored keys that begin with the given key.
     */
    final int lookupIndex(String key) {
        // Passes no cap, so every match is counted.
        return loadMap(key, Integer.MAX_VALUE).size();
    }

    /**
     * Up to capacity stored values whose keys begin with the given prefix, by key (without the section).
     */
    final HashMap<String, String> loadMap(String prefix, int capacity) {
        HashMap<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // The cap is checked before each entry, so capacity 0 gives an empty map. Which
            // entries fill a capped map follows getAll's unordered iteration.
            if (values.size() >= capacity) {
                break;
            }
            String key = entry.getKey();
            // Non-string values are skipped. The section is stripped, e.g. section "s" with stored
            // key "sab" gives "ab".
            if (key.startsWith(section + prefix) && entry.getValue() instanceof String) {
                values.put(key.substring(section.length()), (String) entry.getValue());
            }
        }
        return values;
    }
}
