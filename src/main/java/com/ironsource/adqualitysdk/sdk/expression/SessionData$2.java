package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONArray;

final class SessionData$2 implements JsonUtils.JsonArrayValueExtractor {
	@Override
	public final Object extractValue(JSONArray jsonArray, int index) {
		return KeyCodec.intern(jsonArray.optString(index));
	}
}
