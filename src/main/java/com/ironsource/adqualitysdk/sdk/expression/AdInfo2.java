package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

/**
 * What is known of one ad: the app keys it is available for.
 */
final class AdInfo2 {

    private final JSONObject json;

    AdInfo2(JSONObject json) {
        this.json = json;
    }

    /**
     * A null json means no app key is available. has() is also true for a key whose value is JSON
     * null.
     */
    final boolean isAvailable(String appKey) {
        return json != null && json.has(appKey);
    }
}
