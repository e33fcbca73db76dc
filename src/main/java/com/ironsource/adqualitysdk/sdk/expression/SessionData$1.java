/*
 * Turns one named entry of a JSON object into a parsed Expression for a SessionData. The value is
 * read as text; when the raw value is a JSON string, it is first wrapped between two decoded
 * fragments. The text is then tokenized by Tokenizer and parsed by Parser, both tagged with the
 * session's app id. Any failure along the way is logged with the entry name and raw value and
 * yields null instead of an expression.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

final class SessionData$1 implements JsonUtils.JsonValueExtractor<Object> {
    private static long key = 1387298297477733228L;
    private static int flowCounter = 1;
    private static int flowShadow;
    /**
     * sessionData supplies the app id used for tokenizing, for parsing and for tagging log
     * entries.
     */
    private SessionData sessionData;

    SessionData$1(SessionData sessionData) {
        this.sessionData = sessionData;
    }

    @Override
    public final Object extractValue(JSONObject json, String name) {
        // With flowCounter at its initial 1, i is 98, so the even branch reads the value directly.
        int i = flowCounter + 97;
        flowShadow = i % 128;
        boolean odd = i % 2 != 0;
        Expression expression;
        try {
            String str;
            boolean isString;
            if (odd) {
                str = json.optString(name);
                // The instanceof check on the raw value separates real JSON strings from numbers,
                // booleans and nested objects, which optString also renders as text.
                isString = json.opt(name) instanceof String;
                ((SessionData$1) null).superHashCode();
            } else {
                str = json.optString(name);
                isString = json.opt(name) instanceof String;
            }
            if (isString) {
                // Only string values get the surrounding fragments. Other values reach the
                // tokenizer in their plain textual form.
                str = new StringBuilder().append(decodeString("", AndroidCharacter.getMirror('0') + 36761).intern()).append(str).append(decodeString("", 36809 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()).toString();
            }
            String sessionName = SessionData.appIdOf(this.sessionData);
            List<Token> tokens = Tokenizer.tokenize(sessionName, str, str);
            expression = new Parser(sessionName, str).parse(tokens);
        } catch (Throwable t) {
            Logger.error(SessionData.appIdOf(this.sessionData), new StringBuilder().append(decodeString("", 20063 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()).append(name).append(decodeString("", View.resolveSize(0, 0) + 18013).intern()).append(json.optString(name)).toString(), t);
            return null;
        }
        i = flowCounter + 77;
        flowShadow = i % 128;
        return expression;
    }

    // XOR-decodes an obfuscated string with the given seed and the class key
    private static String decodeString(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // The static seed and index in DecodeState are shared with AdInstanceInfo's decoder, hence
        // the common lock. Only the XOR key differs between the two classes.
        synchronized (DecodeState.lock) {
            DecodeState.seed = seed;
            char[] result = new char[chars.length];
            DecodeState.index = 0;
            while (DecodeState.index < chars.length) {
                result[DecodeState.index] = (char) (int) (chars[DecodeState.index] ^ DecodeState.index * DecodeState.seed ^ key);
                DecodeState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
