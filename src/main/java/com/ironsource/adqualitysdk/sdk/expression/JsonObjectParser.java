/*
 * Wraps the JSON object stored under a key in an AdInfo2 during JsonUtils value extraction.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class JsonObjectParser implements JsonUtils.JsonValueExtractor<Object> {
    @Override
    public final Object extractValue(final JSONObject jsonObject, final String key) {
        // optJSONObject gives null when the key is absent or not an object.
        return new AdInfo2(jsonObject.optJSONObject(key));
    }
}
