package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

/**
 * The script unit a built-in is called from: its names, its session and the channels it talks through.
 */
public interface Scope {

    String getName();

    String getTag();

    Context getContext();

    SessionData getSession();

    Uri getRequest();

    JSONObject getPayload();

    JSONObject getJson();

    void setJson(JSONObject json);

    /**
     * Sends a named JSON message from this unit.
     */
    void sendMessage(String name, JSONObject message);

    /**
     * Sets the callback that supplies JSON by key for this unit.
     */
    void setJsonCallback(JsonCallback callback);
}
