/*
 * Reads a key's value with optString, which gives an empty string when absent, and returns what
 * EventModel.JsonValueParser parses from it.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class EventModelExtractor implements JsonValues.JsonValueExtractor {
    @Override
    public final Object extractValue(JSONObject json, String key) {
        return EventModel.JsonValueParser.parse(json.optString(key));
    }
}
