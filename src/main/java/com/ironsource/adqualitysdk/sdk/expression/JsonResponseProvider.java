/*
 * Defers parsing: it keeps the JSON body and url, and getResponse hands both to ResultParser.parse
 * when called.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class JsonResponseProvider implements AdLoader.ResponseProvider {
    private JSONObject json;
    private String key;

    JsonResponseProvider(JSONObject json, String key) {
        this.json = json;
        this.key = key;
    }

    @Override
    public final AdResult getResponse() {
        return ResultParser.parse(json, key);
    }
}
