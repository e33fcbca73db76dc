/*
 * Helpers that copy, merge, convert and shorten org.json values. copyJson and copyJsonRemovingKey
 * make a deep copy by printing the source to text and parsing it back, optionally dropping
 * JsonKeys.REMOVED_KEY; putAllJson writes the top-level keys of one object into another.
 * toListWith and toMap walk an array or object and pass each slot to an extractor callback.
 * truncateStringValuesExcept, truncateStringValue, truncateArrayValues and truncateValue recurse
 * through nested objects and arrays, shortening long strings where they sit. Key names and the
 * truncation suffix come from decodeString, which holds StringDecoderState.lock while it builds
 * each string.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private static int counterA = 1;
    private static int counterB = 0;
    private static char[] charTable = {};

    /**
     * Callback used by toListWith to turn the element at idx into a list item; a null result makes
     * toListWith leave that slot out of the list.
     */
    public interface JsonArrayValueExtractor<T> {
        T extractValue(JSONArray object, int idx);
    }

    /**
     * Callback used by toMap to produce the value for key; whatever it returns, null included, is
     * stored in the map as given.
     */
    public interface JsonValueExtractor<T> {
        T extractValue(JSONObject object, String key);
    }

    /**
     * Same as copyJsonRemovingKey with hasKey false, so the copy keeps every key of the source.
     */
    public static JSONObject copyJson(JSONObject json) {
        int r0 = ((counterA + 5) % 128);
        counterB = r0;
        if (r0 % 2 == 0) {
        }
        return copyJsonRemovingKey(json, false);
    }

    /**
     * The copy is made by printing json with toString and parsing that text into a new JSONObject,
     * so later edits to the copy never reach the source. A null source, or text that fails to
     * parse, yields a new empty object rather than null.
     */
    public static JSONObject copyJsonRemovingKey(JSONObject json, boolean hasKey) {
        int r0 = ((counterB + 81) % 128);
        counterA = r0;
        int r0_mod2 = r0 % 2;
        try {
            if (json != null) {
                try {
                    JSONObject newJson = new JSONObject(json.toString());
                    // When hasKey is true, JsonKeys.REMOVED_KEY is dropped from the copy only; the
                    // source still holds it.
                    int r0_0 = hasKey ? 87 : 20;
                    if (r0_0 != 20) {
                        int r0_2 = ((counterA + 27) % 128);
                        counterB = r0_2;
                        if (!(r0_2 % 2 != 0)) {
                            newJson.remove(JsonKeys.REMOVED_KEY);
                        } else {
                            newJson.remove(JsonKeys.REMOVED_KEY);
                            int r0_3 = 10 / 0;
                        }
                    }
                    int r0_4 = ((counterB + 55) % 128);
                    counterA = r0_4;
                    int r0_mod2_0 = r0_4 % 2;
                    return newJson;
                } catch (JSONException e) {
                    // an unparsable copy falls back to an empty object
                }
            }
            return new JSONObject();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Copies every key of onto into json, replacing same-named keys, so json is the object that
     * changes; REMOVED_KEY is not stripped here.
     */
    public static void mergeJson(JSONObject json, JSONObject onto) {
        int r0 = ((counterA + 41) % 128);
        counterB = r0;
        putAllJson(json, onto, false);
        int r0_2 = ((counterA + 59) % 128);
        counterB = r0_2;
        int r0_mod2 = r0_2 % 2;
    }

    /**
     * Does nothing unless both objects are non-null. Each key of onto is written into json with
     * onto.opt(key), so a nested object or array ends up shared by both objects rather than
     * copied. A key whose put raises JSONException is skipped and the loop goes on with the next
     * key.
     */
    public static void putAllJson(JSONObject json, JSONObject onto, boolean removeKey) {
        int r0 = 76;
        if ((json != null ? 71 : 76) == 71 && onto != null) {
            int r0_2 = ((counterB + 41) % 128);
            counterA = r0_2;
            int r0_2_mod2 = r0_2 % 2;
            Iterator<String> keys = onto.keys();
            int r0_3 = ((counterA + 99) % 128);
            counterB = r0_3;
            int r0_3_mod2 = r0_3 % 2;
            while (keys.hasNext()) {
                try {
                    String key = keys.next();
                    json.put(key, onto.opt(key));
                } catch (JSONException e) {
                }
            }
            // Removal runs after the copy loop, so the key is gone from json even when onto
            // supplied it.
            if (removeKey) {
                json.remove(JsonKeys.REMOVED_KEY);
            }
        }
        int r0_4 = ((counterA + 39) % 128);
        counterB = r0_4;
        if (r0_4 % 2 != 0) {
            r0 = 97;
        }
        if (r0 != 97) {
        } else {
            try {
                int r0_5 = 52 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns null for a null array; otherwise the result of toObjectList, whose cast to String is
     * unchecked, so elements keep whatever type the array stored.
     */
    public static List<String> toStringList(JSONArray array) {
        int r0 = ((counterB + 95) % 128);
        counterA = r0;
        if (r0 % 2 == 0) {
            try {
                ((JsonUtils) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (array == null) {
                return null;
            }
        } else if (array == null) {
            return null;
        }
        List<String> objectList = toObjectList(array);
        int r02 = ((counterA + 19) % 128);
        counterB = r02;
        int r04 = r02 % 2;
        return objectList;
    }

    /**
     * Reads key with optJSONArray and converts it with toStringList; defaultValue comes back when
     * json holds no array under key, whether the key is missing or holds another type. json itself
     * must not be null.
     */
    public static List<String> getStringList(JSONObject json, String key, List<String> defaultValue) {
        JSONArray jsonArray;
        int i6 = counterB + 69;
        counterA = i6 % 128;
        if (i6 % 2 == 0) {
            jsonArray = json.optJSONArray(key);
            try {
                ((JsonUtils) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (jsonArray != null) {
                return toStringList(jsonArray);
            }
        } else {
            jsonArray = json.optJSONArray(key);
            if (jsonArray != null) {
                return toStringList(jsonArray);
            }
        }
        int i6_2 = counterB + 49;
        counterA = i6_2 % 128;
        if (i6_2 % 2 != 0) {
        } else {
            try {
                int i6_6 = 62 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return defaultValue;
    }

    /**
     * Wraps toListWith with an extractor that returns the raw element through opt, so the list
     * holds the values as stored in the array, cast unchecked to T.
     */
    public static <T> List<T> toObjectList(JSONArray array) {
        List<T> list = toListWith(array, new JsonArrayValueExtractor<T>() {
            @Override
            public final T extractValue(JSONArray array, int i4) {
                return (T) array.opt(i4);
            }
        });
        int r02 = ((counterB + 97) % 128);
        counterA = r02;
        int r04 = r02 % 2;
        return list;
    }

    /**
     * Returns null for a null array. Otherwise it visits indices 0 to length minus 1 in order and
     * adds every extractor result that is not null: for three elements where the extractor returns
     * null for the middle one, the list holds two items in their original order.
     */
    public static <T> List<T> toListWith(JSONArray array, JsonArrayValueExtractor<T> extractor) {
        int r0 = ((counterB + 49) % 128);
        counterA = r0;
        if (r0 % 2 == 0) {
            try {
                ((JsonUtils) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (array == null) {
                return null;
            }
        } else if (array == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        int i4 = 0;
        while (i4 < array.length()) {
            int r04 = ((counterA + 43) % 128);
            counterB = r04;
            if (r04 % 2 != 0) {
                T obj = extractor.extractValue(array, i4);
                try {
                    int r05 = 72 / 0;
                    if (obj != null) {
                        arrayList.add(obj);
                    }
                } catch (Throwable th2) {
                    throw th2;
                }
            } else {
                T obj2 = extractor.extractValue(array, i4);
                if (obj2 != null) {
                    arrayList.add(obj2);
                }
            }
            i4++;
        }
        return arrayList;
    }

    /**
     * Truncates every top-level value of json with no keys skipped; truncateValue calls it to
     * recurse into nested objects.
     */
    private static void truncateStringValues(JSONObject json, int maxLen) {
        int r0 = ((counterB + 119) % 128);
        counterA = r0;
        boolean z = r0 % 2 == 0;
        truncateStringValuesExcept(json, maxLen, null);
        if (z) {
            try {
                ((JsonUtils) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int r02 = ((counterB + 57) % 128);
        counterA = r02;
        int r04 = r02 % 2;
    }

    /**
     * Walks json.names() and truncates the value of every key not listed in skipFields. skipFields
     * applies only at this top level; nested objects reached through truncateValue are processed
     * with no skip list. An object with no keys gives names() null and stays unchanged. A
     * JSONException from any key ends the walk and goes to ErrorReporter, and keys already handled
     * stay truncated.
     */
    public static void truncateStringValuesExcept(JSONObject json, int maxLen, List<String> skipFields) {
        try {
            JSONArray names = json.names();
            int r0 = names != null ? 99 : 60;
            if (r0 != 60) {
                int i4 = 0;
                while (i4 < names.length()) {
                    int i5 = i4 + 1;
                    String key2 = names.optString(i4);
                    // A listed key keeps its whole value, long strings nested inside it included.
                    if (skipFields != null && skipFields.contains(key2)) {
                        i4 = i5;
                    } else {
                        truncateStringValue(json, key2, maxLen);
                        int r05 = ((counterA + 95) % 128);
                        counterB = r05;
                        int r08 = r05 % 2;
                        i4 = i5;
                    }
                }
            }
        } catch (JSONException e) {
            ErrorReporter.report(decodeString("", true, new int[0]).intern(), decodeString("", false, new int[0]).intern(), e);
            return;
        }
        int r02 = ((counterA + 35) % 128);
        counterB = r02;
        if (r02 % 2 != 0) {
            try {
                int r04 = 43 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Writes back only when truncateValue returns a string; nested objects and arrays are edited
     * where they sit and come back as null, so nothing is written for them.
     */
    private static void truncateStringValue(JSONObject json, String key, int maxLen) throws JSONException {
        int r0 = ((counterA + 113) % 128);
        counterB = r0;
        int r0_2 = r0 % 2;
        String value = truncateValue(json.opt(key), maxLen);
        if (value != null) {
            // an empty result removes the key
            json.put(key, (value.equals("") ? 54 : 28) != 28 ? null : value);
            int r0_3 = ((counterA + 67) % 128);
            counterB = r0_3;
            int r0_4 = r0_3 % 2;
        }
    }

    /**
     * Truncates each element in index order, recursing into nested containers through
     * truncateArrayValue.
     */
    private static void truncateArrayValues(JSONArray array, int maxLen) throws JSONException {
        int r0 = ((counterB + 91) % 128);
        counterA = r0;
        int r0_2 = 0;
        if (r0 % 2 == 0) {
            r0_2 = 1;
        }
        int r03 = ((counterB + 61) % 128);
        counterA = r03;
        if (r03 % 2 == 0) {
        }
        for (int i4 = 0; i4 < array.length(); i4++) {
            truncateArrayValue(array, i4, maxLen);
            int r08 = ((counterA + 125) % 128);
            counterB = r08;
        }
    }

    /**
     * Stores at index i4 only when truncateValue returns a string; unlike truncateStringValue, an
     * empty string is stored as it is rather than removing the slot.
     */
    private static void truncateArrayValue(JSONArray array, int i4, int maxLen) throws JSONException {
        int r0 = ((counterB + 39) % 128);
        counterA = r0;
        int r0_2 = r0 % 2;
        Object value = truncateValue(array.opt(i4), maxLen);
        if (value != null) {
            int r04 = ((counterA + 29) % 128);
            counterB = r04;
            int r08 = r04 % 2;
            array.put(i4, value);
            int r09 = ((counterA + 35) % 128);
            counterB = r09;
            int r012 = r09 % 2;
        }
    }

    /**
     * Chooses by runtime type: a nested JSONObject or JSONArray is truncated where it sits and
     * null is returned, a string is returned shortened or unchanged, and any other value, numbers
     * and booleans included, gives null so the caller leaves it alone.
     */
    private static String truncateValue(Object value, int maxLen) throws JSONException {
        int r0 = ((counterB + 41) % 128);
        counterA = r0;
        if (r0 % 2 == 0) {
        }
        if (!(value instanceof JSONObject)) {
            if (value instanceof JSONArray) {
                int r02 = ((counterA + 29) % 128);
                counterB = r02;
                if (!(r02 % 2 != 0)) {
                    truncateArrayValues((JSONArray) value, maxLen);
                } else {
                    truncateArrayValues((JSONArray) value, maxLen);
                    int r02_2 = 54 / 0;
                }
            } else if (value instanceof String) {
                int r04 = ((counterA + 105) % 128);
                counterB = r04;
                int r08 = r04 % 2;
                String s = (String) value;
                // Only strings longer than maxLen change: with maxLen 5 a 7-character string keeps
                // its first 5 characters followed by the decodeString suffix, while a 5-character
                // string comes back unchanged. The result can therefore run past maxLen by the
                // suffix length, and maxLen must not be negative because substring(0, maxLen)
                // would throw.
                if (s.length() > maxLen) {
                    String truncated = new StringBuilder().append(s.substring(0, maxLen)).append(decodeString("", false, new int[0]).intern()).toString();
                    int r09 = ((counterA + 87) % 128);
                    counterB = r09;
                    int r012 = r09 % 2;
                    return truncated;
                }
                return s;
            }
        } else {
            truncateStringValues((JSONObject) value, maxLen);
        }
        return null;
    }

    /**
     * Builds the map through toMap with optString(key, null), so values that are not strings are
     * turned into their string form by optString; a null json gives null.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = toMap(json, new JsonValueExtractor<String>() {
            @Override
            public final String extractValue(JSONObject object, String key) {
                return object.optString(key, null);
            }
        });
        int r02 = ((counterA + 75) % 128);
        counterB = r02;
        int r04 = r02 % 2;
        return map;
    }

    /**
     * Returns null for a null json; otherwise a new HashMap with one entry per key of json, each
     * value taken from the extractor and stored even when null. HashMap keeps no key order.
     */
    public static <T> Map<String, T> toMap(JSONObject json, JsonValueExtractor<T> extractor) {
        int r0 = ((counterA + 69) % 128);
        counterB = r0;
        if (r0 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (json == null) {
            int r02 = ((counterA + 75) % 128);
            counterB = r02;
            int r04 = r02 % 2;
            return null;
        }
        HashMap hashMap = new HashMap();
        Iterator<String> keys = json.keys();
        while (true) {
            if (keys.hasNext()) {
                int r05 = ((counterA + 89) % 128);
                counterB = r05;
                if (r05 % 2 != 0) {
                    String next = keys.next();
                    hashMap.put(next, extractor.extractValue(json, next));
                    int length = ((Object[]) null).length;
                } else {
                    String next2 = keys.next();
                    hashMap.put(next2, extractor.extractValue(json, next2));
                }
                int r08 = ((counterB + 25) % 128);
                counterA = r08;
                int r012 = r08 % 2;
            } else {
                return hashMap;
            }
        }
    }

    /**
     * Builds a four-field object for a touch. When timestamp is -1 or lower every field is set to
     * -1 and x, y and uptime are ignored; for timestamp 0 or more the fields hold x, y, timestamp
     * and uptime. A JSONException goes to ErrorReporter, and the object is returned with whatever
     * fields were set before it.
     */
    public static JSONObject buildTouchJson(int x, int y, long timestamp, long uptime) {
        JSONObject jSONObject = new JSONObject();
        try {
            if ((timestamp > -1 ? 6 : 34) != 6) {
                jSONObject.put(decodeString("", false, new int[0]).intern(), -1);
                jSONObject.put(decodeString("", true, new int[0]).intern(), -1);
                jSONObject.put(decodeString("", false, new int[0]).intern(), -1);
                jSONObject.put(decodeString("", false, new int[0]).intern(), -1);
                int r08 = ((counterB + 111) % 128);
                counterA = r08;
                int r012 = r08 % 2;
            } else {
                int r013 = ((counterB + 5) % 128);
                counterA = r013;
                int r017 = r013 % 2;
                jSONObject.put(decodeString("", false, new int[0]).intern(), x);
                jSONObject.put(decodeString("", true, new int[0]).intern(), y);
                jSONObject.put(decodeString("", false, new int[0]).intern(), timestamp);
                jSONObject.put(decodeString("", false, new int[0]).intern(), uptime);
                int r019 = ((counterA + 43) % 128);
                counterB = r019;
                int r020 = r019 % 2;
            }
        } catch (JSONException e) {
            ErrorReporter.report(decodeString("", true, new int[0]).intern(), decodeString("", false, new int[0]).intern(), e);
        }
        int i42 = ((counterA + 21) % 128);
        counterB = i42;
        if (i42 % 2 != 0) {
            try {
                ((JsonUtils) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return jSONObject;
    }

    // Decodes an encoded string constant from the shared character table.
    private static String decodeString(String szOriginalString, boolean shufflePositionStringBoolean, int[] indexStringIntArray) {
        try {
            char[] outputCharArray;
            // The loop position lives in StringDecoderState rather than in a local, so every step
            // that reads or moves it runs under this lock to keep concurrent calls from sharing
            // one position.
            synchronized (StringDecoderState.lock) {
                byte[] mBytes = szOriginalString != null ? szOriginalString.getBytes("") : null;
                // indexStringIntArray is read as start offset [0], length [1], shift [2] and
                // rotation count [3]; the output begins as that slice of charTable.
                outputCharArray = new char[indexStringIntArray[1]];
                System.arraycopy(charTable, indexStringIntArray[0], outputCharArray, 0, indexStringIntArray[1]);
                // With a key string, each output char becomes twice the stored char, plus one
                // where the matching key byte is 1, minus the previous output char.
                if (mBytes != null) {
                    char[] xorCharArray = new char[outputCharArray.length];
                    char lastNeighboor = 0;
                    StringDecoderState.index = 0;
                    while (StringDecoderState.index < outputCharArray.length) {
                        if (mBytes[StringDecoderState.index] == 1) {
                            xorCharArray[StringDecoderState.index] = (char) ((outputCharArray[StringDecoderState.index] << 1) + 1 - lastNeighboor);
                        } else {
                            xorCharArray[StringDecoderState.index] = (char) ((outputCharArray[StringDecoderState.index] << 1) - lastNeighboor);
                        }
                        lastNeighboor = xorCharArray[StringDecoderState.index];
                        StringDecoderState.index++;
                    }
                    outputCharArray = xorCharArray;
                }
                // A positive rotation count r moves the first r chars to the end: for abcde and r
                // 2 the result is cdeab.
                if (indexStringIntArray[3] > 0) {
                    char[] mCharArray = new char[outputCharArray.length];
                    System.arraycopy(outputCharArray, 0, mCharArray, 0, outputCharArray.length);
                    System.arraycopy(mCharArray, 0, outputCharArray, outputCharArray.length - indexStringIntArray[3], indexStringIntArray[3]);
                    System.arraycopy(mCharArray, indexStringIntArray[3], outputCharArray, 0, outputCharArray.length - indexStringIntArray[3]);
                }
                // Reverses the char order.
                if (shufflePositionStringBoolean) {
                    char[] mCharArray2 = new char[outputCharArray.length];
                    StringDecoderState.index = 0;
                    while (StringDecoderState.index < outputCharArray.length) {
                        mCharArray2[StringDecoderState.index] = outputCharArray[(outputCharArray.length - StringDecoderState.index) - 1];
                        StringDecoderState.index++;
                    }
                    outputCharArray = mCharArray2;
                }
                // A positive shift is subtracted from every char.
                if (indexStringIntArray[2] > 0) {
                    StringDecoderState.index = 0;
                    while (StringDecoderState.index < outputCharArray.length) {
                        outputCharArray[StringDecoderState.index] = (char) (outputCharArray[StringDecoderState.index] - indexStringIntArray[2]);
                        StringDecoderState.index++;
                    }
                }
            }
            return new String(outputCharArray);
        } catch (Throwable undeclared) {
            // Any failure, the checked exception from getBytes included, goes through rethrow, so
            // decodeString declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
