package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONArray;

final class AdUnitConfig$1 implements JsonUtils.JsonArrayValueExtractor {
    @Override
    public final Object extractValue(final JSONArray jsonArray, final int n) {
        return KeyCodec.intern(jsonArray.optString(n));
    }
}
