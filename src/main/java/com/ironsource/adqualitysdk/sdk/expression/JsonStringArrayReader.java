/*
 * Reads the array element at index with optString and passes it through KeyCodec.intern, so equal
 * strings share one pooled instance.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONArray;

final class JsonStringArrayReader implements JsonUtils.JsonArrayValueExtractor {
    @Override
    public final Object extractValue(JSONArray arr, int index) {
        String raw = arr.optString(index);
        return KeyCodec.intern(raw);
    }
}
