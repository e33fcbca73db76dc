/*
 * Builds the configuration of one ad unit from a JSONObject. The constructor stores the unit name,
 * reads a type string and an enabled flag, and uses JsonUtils with the nested extractor classes to
 * turn four JSON structures into lists and maps of strings, AdInstanceInfo, SettingsData and
 * Callable objects. nonNullList and nonNullMap replace a missing result with an empty collection,
 * so the four collection getters never return null. Key names come from decodeString, which reads
 * slices of a shared character table under a lock. Getters and helpers also advance two static
 * counters kept mod 128.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdUnitConfig {
    private static int flowCounter = 1;
    private static int flowShadow = 0;
    /**
     * encodedChars is the table that decodeString slices. Each call reads positions offset through
     * offset+length-1, so every (length, offset) pair passed in must fall inside the table.
     */
    private static char[] encodedChars = new char[0];
    /**
     * In decodeString, key is multiplied by the loop index and XORed into each character.
     */
    private static long key = 3010684496743565129L;

    private String name;
    private String type;
    private boolean enabled;
    private List<String> keys;
    /**
     * placements maps each key of the source JSON object to a Callable built with the session key
     * passed to the constructor.
     */
    private Map<String, Callable> placements;
    private List<AdInstanceInfo> instances;
    private Map<String, SettingsData> networks;

    /**
     * sessionKey is not stored on the unit; it reaches only the Callable objects, through
     * CallableExtractor. configSource must be non-null, because every field except the name is
     * read from it.
     */
    public AdUnitConfig(final String sessionKey, final String unitName, final JSONObject configSource) {
        // The name comes from the argument rather than from the JSON and is interned through
        // KeyCodec.
        name = KeyCodec.intern(unitName);
        type = KeyCodec.intern(configSource.optString(decodeString((char) (TextUtils.getCapsMode("", 0, 0) + 50430), 5 - (android.os.Process.myTid() >> 22), TextUtils.indexOf("", "", 0)).intern()));
        char enabledSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        // optBoolean returns false when the entry is absent or is neither a boolean nor a
        // "true"/"false" string. A unit without the flag therefore counts as disabled.
        enabled = configSource.optBoolean(decodeString(enabledSeed, 8 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (android.os.Process.myPid() >> 22) + 5).intern());
        // JsonUtils.toListWith maps each array element through InternedStringExtractor.
        // nonNullList then turns any null result into an empty list.
        keys = nonNullList(JsonUtils.toListWith(configSource.optJSONArray(decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7, 12 - MotionEvent.axisFromString("")).intern()), new InternedStringExtractor()));
        char instancesSeed = (char) (View.resolveSizeAndState(0, 0, 0) + 14366);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Each element of this array becomes an AdInstanceInfo through AdInstanceInfoExtractor, in
        // array order.
        instances = nonNullList(JsonUtils.toListWith(configSource.optJSONArray(decodeString(instancesSeed, 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 19 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()), new AdInstanceInfoExtractor()));
        // Each value of this object becomes a SettingsData through SettingsDataExtractor. A null
        // map becomes an empty HashMap.
        networks = nonNullMap(JsonUtils.toMap(configSource.optJSONObject(decodeString((char) (android.os.Process.myPid() >> 22), 6 - Color.alpha(0), Color.rgb(0, 0, 0) + 16777241).intern()), new SettingsDataExtractor()));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Placements are built last, with CallableExtractor(sessionKey). Each Callable therefore
        // receives the session key, its own JSON key and the sub-object stored under that key.
        placements = nonNullMap(JsonUtils.toMap(configSource.optJSONObject(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), 8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), TextUtils.getOffsetBefore("", 0) + 31).intern()), new CallableExtractor(sessionKey)));
    }

    /**
     * Returns the given list itself, not a copy, when it is non-null, and otherwise a new empty
     * ArrayList. Callers therefore hold the very list that JsonUtils produced.
     */
    private static <T> List<T> nonNullList(final List<T> source) {
        int i = flowShadow + 79;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            boolean present;
            try {
                int quotient = 15 / 0;
                present = source != null;
            } catch (Throwable t) {
                throw t;
            }
            if (present) {
                i = flowCounter + 53;
                flowShadow = i % 128;
                return source;
            }
        } else {
            if (source != null) {
                i = flowCounter + 53;
                flowShadow = i % 128;
                return source;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Works like nonNullList but for maps: a non-null map is returned as is and a null becomes a
     * new empty HashMap. Either way flowShadow is set from flowCounter. For example, with
     * flowCounter 1 and a null source, flowShadow becomes 94.
     */
    private static <K, V> Map<K, V> nonNullMap(final Map<K, V> source) {
        if (source == null) {
            final Map<K, V> map = new HashMap<>();
            final int i = flowCounter + 93;
            flowShadow = i % 128;
            return map;
        } else {
            final int i = flowCounter + 107;
            flowShadow = i % 128;
            return source;
        }
    }

    public final String getName() {
        // Worked example: with flowCounter at 1, i is 8 and i2 is 34, which is even, so the name
        // is returned straight away.
        final int i = flowCounter + 7;
        flowShadow = i % 128;
        final String name = this.name;
        final int i2 = flowCounter + 33;
        flowShadow = i2 % 128;
        if (i2 % 2 == 0) {
            return name;
        }
        try {
            int length = ((Object[]) null).length;
            return name;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final String getType() {
        final int i = flowShadow + 111;
        flowCounter = i % 128;
        final String type;
        if (i % 2 == 0) {
            type = this.type;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            type = this.type;
        }
        return type;
    }

    public final boolean isEnabled() {
        final int i = flowShadow + 91;
        flowCounter = i % 128;
        final boolean enabled = this.enabled;
        final int i2 = flowCounter + 11;
        flowShadow = i2 % 128;
        return enabled;
    }

    public final List<String> getKeys() {
        final int i = flowShadow + 9;
        flowCounter = i % 128;
        final List<String> keys = this.keys;
        final int i2 = flowShadow + 35;
        flowCounter = i2 % 128;
        return keys;
    }

    public final Map<String, Callable> getPlacements() {
        final int i = flowShadow + 69;
        flowCounter = i % 128;
        final Map<String, Callable> placements;
        if (i % 2 == 0) {
            placements = this.placements;
            try {
                int quotient = 40 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            placements = this.placements;
        }
        final int i2 = flowCounter + 83;
        flowShadow = i2 % 128;
        if (i2 % 2 == 0) {
            return placements;
        }
        try {
            int length = ((Object[]) null).length;
            return placements;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final List<AdInstanceInfo> getInstances() {
        final int i = flowCounter + 33;
        flowShadow = i % 128;
        final List<AdInstanceInfo> instances = this.instances;
        final int i2 = flowShadow + 89;
        flowCounter = i2 % 128;
        return instances;
    }

    public final Map<String, SettingsData> getNetworks() {
        final int i = flowShadow + 39;
        flowCounter = i % 128;
        final Map<String, SettingsData> networks;
        if (i % 2 == 0) {
            networks = this.networks;
            try {
                int quotient = 88 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            networks = this.networks;
        }
        return networks;
    }

    // XOR-decodes a slice of the encoded character table with the given seed
    private static String decodeString(char seed, int length, int offset) {
        String decoded;
        // CipherLock.index is a static loop counter, so the lock makes concurrent callers take
        // turns. For example, length 3 and offset 10 read encodedChars[10..12] and XOR them with
        // 0, key and 2*key respectively, plus the seed, keeping the low 16 bits.
        synchronized (CipherLock.lock) {
            char[] chars = new char[length];
            CipherLock.index = 0;
            while (CipherLock.index < length) {
                chars[CipherLock.index] = (char) (int) (encodedChars[CipherLock.index + offset] ^ CipherLock.index * key ^ seed);
                CipherLock.index++;
            }
            decoded = new String(chars);
        }
        return decoded;
    }

    /**
     * Used for the keys list. Each array element is read with optString and interned through
     * KeyCodec.
     */
    static final class InternedStringExtractor implements JsonUtils.JsonArrayValueExtractor {
        @Override
        public final Object extractValue(final JSONArray jsonArray, final int n) {
            return KeyCodec.intern(jsonArray.optString(n));
        }
    }

    static final class SettingsDataExtractor implements JsonUtils.JsonValueExtractor {
        @Override
        public final Object extractValue(final JSONObject jsonObject, final String str) {
            return new SettingsData(jsonObject.optJSONObject(str));
        }
    }

    /**
     * Each array element becomes an AdInstanceInfo parsed by that class's constructor.
     */
    static final class AdInstanceInfoExtractor implements JsonUtils.JsonArrayValueExtractor {
        @Override
        public final Object extractValue(final JSONArray jsonArray, final int n) {
            return new AdInstanceInfo(jsonArray.optJSONObject(n));
        }
    }

    /**
     * Holds the session key given at construction, so every Callable built from the same config
     * carries the same key.
     */
    static final class CallableExtractor implements JsonUtils.JsonValueExtractor {
        private String unitKey;

        CallableExtractor(final String unitKey) {
            this.unitKey = unitKey;
        }

        @Override
        public final Object extractValue(final JSONObject jsonObject, final String str) {
            return new Callable(unitKey, str, jsonObject.optJSONObject(str));
        }
    }
}
