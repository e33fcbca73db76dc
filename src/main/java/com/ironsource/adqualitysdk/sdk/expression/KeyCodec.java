/*
 * Keeps a HashMap pool in which the first instance of each string is stored, and intern returns
 * that pooled instance for any equal string. The map is not synchronized, so concurrent callers
 * need outside locking.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.HashMap;
import java.util.Map;

public final class KeyCodec {
    private static Map<String, String> pool = new HashMap<>();

    public static String intern(String key) {
        String existing = pool.get(key);
        if (existing == null) {
            pool.put(key, key);
        } else {
            key = existing;
        }
        return key;
    }
}
