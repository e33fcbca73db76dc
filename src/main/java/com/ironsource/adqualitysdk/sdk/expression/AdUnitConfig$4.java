package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class AdUnitConfig$4 implements JsonUtils.JsonValueExtractor {
    private String unitKey;

    AdUnitConfig$4(final String unitKey) {
        this.unitKey = unitKey;
    }

    @Override
    public final Object extractValue(final JSONObject jsonObject, final String str) {
        return new Callable(unitKey, str, jsonObject.optJSONObject(str));
    }
}
