/*
 * Wraps one session's parsed JSON and serves typed views of it: strings via optString, a config
 * object, unit configs by name, and a version lookup. Every view is rebuilt from the JSON on each
 * call, so nothing is cached. Bridge and unit-handler maps filled at run time sit beside the JSON
 * under synchronized registration.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One ad's session, read from the json the request returned: the ad's id, the network versions it covers, its
 * config and script units, and the runtime context its units run in. Its keys are the hidden keys of JsonKeys.
 */
public final class SessionData {

    private final JSONObject json;

    private final Context2 context;

    /**
     * Bridges registered by name; a later registration under the same name replaces the earlier
     * one.
     */
    private final Map<String, AdBridgeHandlerBase> settings = new HashMap<>();

    private final Handlers handlers = new Handlers();

    /**
     * Unparsable JSON is logged and replaced by an empty object, so every string getter then
     * returns "" and lookups return null or empty.
     */
    public SessionData(String json, Context2 context) {
        JSONObject parsed;
        try {
            parsed = new JSONObject(json);
        } catch (JSONException e) {
            Logger2.logException(SessionData.class.getSimpleName(), json, e);
            parsed = new JSONObject();
        }
        this.json = parsed;
        this.context = context;
    }

    /**
     * Static form of getAppId.
     */
    static String appIdOf(SessionData session) {
        return session.getAppId();
    }

    public final String getAppId() {
        // optString returns "" rather than null when the key is missing.
        return json.optString(JsonKeys.APP_ID);
    }

    public final String getId() {
        return getSessionId();
    }

    public final String getKey() {
        return getAppId();
    }

    public final String getUrl() {
        return getBaseUrl();
    }

    /**
     * Builds a fresh AdConfig2 from the JSON on every call.
     */
    public final String getToken() {
        return getConfig().getToken();
    }

    public final String getBaseUrl() {
        return json.optString(JsonKeys.BASE_URL);
    }

    /**
     * The highest network version the ad covers.
     */
    public final String getPackageName() {
        return json.optString(JsonKeys.PACKAGE_NAME);
    }

    /**
     * The lowest network version the ad covers.
     */
    public final String getSdkVersion() {
        return json.optString(JsonKeys.SDK_VERSION);
    }

    public final String getSessionId() {
        return json.optString(JsonKeys.SESSION_ID);
    }

    /**
     * optJSONObject returns null when the key is missing or not an object, and that null is passed
     * to AdConfig2 as is.
     */
    public final AdConfig2 getConfig() {
        return new AdConfig2(json.optJSONObject(JsonKeys.CONFIG));
    }

    public final Map<String, AdUnitConfig> getUnits() {
        // A new map on each call; changes to it never reach the JSON.
        Map<String, AdUnitConfig> units = new HashMap<>();
        JSONObject unitsJson = json.optJSONObject(JsonKeys.UNITS);
        if (unitsJson != null) {
            Iterator<String> names = unitsJson.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONObject unit = unitsJson.optJSONObject(name);
                // Entries whose value is not an object are skipped: {"a":{...},"b":5} yields only
                // "a".
                if (unit != null) {
                    units.put(name, new AdUnitConfig(getAppId(), name, unit));
                }
            }
        }
        return units;
    }

    /**
     * The lowest SDK version the given network version needs, or null when the ad names none.
     */
    public final String resolve(String version) {
        JSONObject versions = json.optJSONObject(JsonKeys.VERSIONS);
        // has is checked first so a missing version gives null rather than the "" optString would
        // return.
        if (versions == null || !versions.has(version)) {
            return null;
        }
        return versions.optString(version);
    }

    /**
     * Returns this same instance, not a copy.
     */
    public final SessionData getRegistry() {
        return this;
    }

    public final synchronized void registerSettings(String name, AdBridgeHandlerBase bridge) {
        settings.put(name, bridge);
    }

    public final Handlers getHandlers() {
        return handlers;
    }

    /**
     * The runtime context passed to the constructor.
     */
    public final Context2 getContext() {
        return context;
    }

    /**
     * The ad's unit handlers by unit name.
     */
    public static final class Handlers {

        /**
         * Handlers by unit name; registering a name again replaces the earlier handler.
         */
        private final Map<String, UnitHandler> byName = new HashMap<>();

        public final synchronized void register(String name, UnitHandler handler) {
            byName.put(name, handler);
        }
    }

    static final class InternedStringExtractor implements JsonUtils.JsonArrayValueExtractor {
        @Override
        public final Object extractValue(JSONArray jsonArray, int index) {
            // optString gives "" for a missing or null index, and that "" is interned like any
            // other string.
            return KeyCodec.intern(jsonArray.optString(index));
        }
    }

    static final class StringComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // Both values must be Strings or a ClassCastException is thrown; they are ordered as
            // dotted versions, so "1.10" sorts after "1.9".
            return StringHelper.compare(((String) first), ((String) second));
        }
    }
}
