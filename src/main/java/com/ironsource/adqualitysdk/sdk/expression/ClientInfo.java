/*
 * Pairs a JSON payload with a UUID, which is random unless given, and serializes both into a fresh
 * JSON object. lookupString supplies the two key names by mapping codes through a static char
 * table.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.KeyEvent;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientInfo {

    /**
     * With both flags at their initial values, lookupString always takes the byte-code branch.
     */
    private static boolean decodeFromBytes = true;

    private static boolean decodeFromChars = true;

    /**
     * Subtracted from each table entry that lookupString reads.
     */
    private static int charOffset = 216;

    private static char[] table = {};
    
    private JSONObject payload;
    
    private String uuid;
    
    ClientInfo(JSONObject payload) {
        // Each instance built without an explicit id gets a new random UUID.
        this(payload, UUID.randomUUID().toString());
    }
    
    ClientInfo(JSONObject payload, String uuid) {
        this.payload = payload;
        this.uuid = uuid;
    }
    
    public JSONObject getPayload() {
        return payload;
    }
    
    public String getUuid() {
        return uuid;
    }
    
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put(lookupString(null, null, 127 - KeyEvent.getDeadChar(0, 0), "").intern(), payload);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The base is 128 minus the sign of the elapsed CPU time, so a positive time gives 127,
        // zero gives 128 and a negative time gives 129.
        object.put(lookupString(null, null, 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                "").intern(), uuid);
        return object;
    }

    // Each code indexes the table (read from the end), shifted by base; the result is lowered by charOffset.
    private static String lookupString(String chars, int[] codes, int base, String bytes) {
        // TableDecodeState.index and length are shared statics, so decoding holds the lock. The
        // byte branch adds base to each code while the other two branches subtract it. Example:
        // byte codes [2,5] with base 10 give table[15]-offset, then table[12]-offset.
        try {
            byte[] byteCodes = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            synchronized (TableDecodeState.lock) {
                char[] source = table;
                int offset = charOffset;
                if (decodeFromBytes) {
                    char[] decoded = new char[TableDecodeState.length = byteCodes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        decoded[TableDecodeState.index] = (char) (source[byteCodes[TableDecodeState.length - 1 - TableDecodeState.index] + base] - offset);
                        TableDecodeState.index++;
                    }
                    return new String(decoded);
                }
                if (decodeFromChars) {
                    char[] decoded = new char[TableDecodeState.length = charCodes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        decoded[TableDecodeState.index] = (char) (source[charCodes[TableDecodeState.length - 1 - TableDecodeState.index] - base] - offset);
                        TableDecodeState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[TableDecodeState.length = codes.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    decoded[TableDecodeState.index] = (char) (source[codes[TableDecodeState.length - 1 - TableDecodeState.index] - base] - offset);
                    TableDecodeState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable t) {
            // Checked exceptions, such as an unsupported charset name, escape unchanged.
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
