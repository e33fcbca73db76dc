/*
 * Turns one element of a JSON array into an ad type during JsonUtils array extraction.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

final class AdTypeParser implements JsonUtils.JsonArrayValueExtractor<ISAdQualityAdType> {
    @Override
    public final ISAdQualityAdType extractValue(final JSONArray jsonArray, final int index) {
        // optInt yields 0 for a missing or non-numeric element, so fromInt then receives 0.
        return ISAdQualityAdType.fromInt(jsonArray.optInt(index));
    }
}
