/*
 * Callback that maps a string key and a JSON object to a JSON object.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

public interface JsonCallback {
    JSONObject provideJson(String key, JSONObject json);
}
