/*
 * Holds the parsed description of one ad instance. The constructor pulls a title, an ad type, an
 * extras object, a list of tags, a label and a description out of a JSONObject, and the getters
 * hand those values back unchanged. The lookup keys are rebuilt at runtime by decodeString. Every
 * getter also advances one of two static counters that all instances of the class share.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdInstanceInfo {
    /**
     * Getters write to flowCounter and flowShadow. Each write stores (the other counter plus a
     * constant) mod 128, so both values stay within 0..127. Their values depend on the order of
     * getter calls across all instances.
     */
    private static int flowCounter = 1;
    private static int flowShadow = 0;
    /**
     * decodeString XORs keyMask into every decoded character, together with the index times the
     * seed.
     */
    private static long keyMask = -7496319526211662548L;

    /**
     * The constructor sets adType to UNKNOWN first. It replaces it only when the JSON carries a
     * non-empty type value.
     */
    private ISAdQualityAdType adType;
    private JSONObject extras;
    private String description;
    private String label;
    private List<String> tags;
    private String title;

    public final ISAdQualityAdType getAdType() {
        // Worked example: with flowCounter at its initial 1, i is 40, so flowShadow becomes 40 and
        // the even branch returns adType. Both branches read the same field.
        final int i = flowCounter + 39;
        flowShadow = i % 128;
        final ISAdQualityAdType type;
        if (i % 2 == 0) {
            type = adType;
        } else {
            type = adType;
            try {
                int quotient = 60 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return type;
    }

    public final JSONObject getExtras() {
        final int i = flowShadow + 107;
        flowCounter = i % 128;
        final JSONObject extras;
        if (i % 2 != 0) {
            extras = this.extras;
        } else {
            extras = this.extras;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return extras;
    }

    public final String getLabel() {
        final int i = flowShadow + 103;
        flowCounter = i % 128;
        final String label;
        if (i % 2 == 0) {
            label = this.label;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            label = this.label;
        }
        final int i2 = flowShadow + 11;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return label;
        }
        try {
            int quotient = 15 / 0;
            return label;
        } catch (Throwable t) {
            throw t;
        }
    }

    public AdInstanceInfo(final JSONObject jsonObject) {
        // The default is assigned before parsing, so a missing or empty type entry leaves the ad
        // type at UNKNOWN.
        adType = ISAdQualityAdType.UNKNOWN;
        // Each string value goes through KeyCodec.intern after optString. Each key name is
        // produced by decodeString from a seed computed at runtime and is interned before the
        // lookup.
        title = KeyCodec.intern(jsonObject.optString(decodeString("", (ViewConfiguration.getTouchSlop() >> 8) + 58309).intern()));
        final String string = KeyCodec.intern(jsonObject.optString(decodeString("", (KeyEvent.getMaxKeyCode() >> 16) + 14051).intern()));
        if (!TextUtils.isEmpty(string)) {
            // The type text must be a decimal integer. Integer.parseInt throws
            // NumberFormatException on anything else, and that exception propagates out of the
            // constructor. A valid number is mapped by ISAdQualityAdType.fromInt.
            adType = ISAdQualityAdType.fromInt(Integer.parseInt(string));
        }
        // optJSONObject yields null when the entry is absent or is not an object, so extras may be
        // null and getExtras can return null.
        extras = jsonObject.optJSONObject(decodeString("", 49927 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
        float complexToFloat = TypedValue.complexToFloat(0);
        // The seed adds the sign of complexToFloat(0) to a constant. A fresh ArrayList is passed
        // to JsonUtils.getStringList as its fallback argument.
        tags = JsonUtils.getStringList(jsonObject, decodeString("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 14923).intern(), new ArrayList());
        label = KeyCodec.intern(jsonObject.optString(decodeString("", TextUtils.indexOf("", '0', 0) + 44352).intern()));
        description = KeyCodec.intern(jsonObject.optString(decodeString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 52901).intern()));
    }

    public final String getTitle() {
        final int i = flowShadow + 73;
        flowCounter = i % 128;
        final String title = this.title;
        final int i2 = flowShadow + 41;
        flowCounter = i2 % 128;
        return title;
    }

    public final String getDescription() {
        final int i = flowCounter + 19;
        flowShadow = i % 128;
        final String description;
        if (i % 2 == 0) {
            description = this.description;
        } else {
            description = this.description;
            try {
                int quotient = 66 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return description;
    }

    public final List<String> getTags() {
        final int i = flowCounter + 27;
        flowShadow = i % 128;
        final List<String> tags = this.tags;
        final int i2 = flowCounter + 97;
        flowShadow = i2 % 128;
        if (i2 % 2 == 0) {
            return tags;
        }
        try {
            int length = ((Object[]) null).length;
            return tags;
        } catch (Throwable t) {
            throw t;
        }
    }

    // XOR-decodes an obfuscated string with the given seed and the class key
    private static String decodeString(String s, final int n) {
        char[] chars = s != null ? s.toCharArray() : null;
        String decoded;
        // The lock guards DecodeState.seed and DecodeState.index. These are static fields that the
        // decoder in SessionData$1 also uses, so without the lock two threads would overwrite each
        // other's seed and loop index.
        synchronized (DecodeState.lock) {
            DecodeState.seed = n;
            final char[] array = new char[chars.length];
            DecodeState.index = 0;
            while (DecodeState.index < chars.length) {
                // Each output char is the input char XOR (index * seed) XOR keyMask, truncated to
                // 16 bits. At index 0 the seed term is zero, so the first char depends only on the
                // input and keyMask. The output is always as long as the input.
                array[DecodeState.index] = (char) (int) (chars[DecodeState.index] ^ DecodeState.index * DecodeState.seed ^ keyMask);
                DecodeState.index++;
            }
            decoded = new String(array);
        }
        return decoded;
    }
}
