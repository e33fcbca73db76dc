/*
 * Holds the outcome of one response: its raw JSON text, a Status that pairs a numeric code with a
 * message, and a timestamp the caller supplies. The constructor sets every field and nothing
 * changes them afterwards, and getJsonObject parses the text only when asked.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResult {

    private String json;
    private Status status;
    private long timestamp;

    public AdResult(String json, int code, String message, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        this.status = new Status(code, message);
    }

    public final String getJson() {
        return this.json;
    }

    public final JSONObject getJsonObject() throws JSONException {
        JSONObject jsonObject;
        // Null or empty text yields an empty object instead of an error, while malformed non-empty
        // text throws JSONException; each call parses again into a new object.
        if (!TextUtils.isEmpty(this.json)) {
            jsonObject = new JSONObject(this.json);
        } else {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public static final class Status {

        private int code;
        private String message;

        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }
    }
}
