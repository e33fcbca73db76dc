/*
 * Wraps a ClientInfo and exposes its JSON payload as an event record: reading and writing string
 * fields, reading a timestamp and a priority, and shortening string values in place. Each field
 * key comes from decrypt, which turns its arguments into a string under a shared lock; the key is
 * interned and then used for the JSON lookup. Records sort by timestamp, then by priority, while
 * equals and hashCode use only the source's uuid. getJson is the single route to the payload, so
 * all accessors see the same object the source returns.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord implements Comparable {
    /**
     * tick and tock are static counters kept in 0..127, shared by all instances and updated by
     * most methods; they hold no record data.
     */
    private static int tick = 1;
    private static char xorChar;
    private static int xorInt;
    private static int tock;
    /**
     * Folded, together with xorInt and xorChar, into every character decrypt outputs.
     */
    private static long xorLong = -311650721055310848L;
    /**
     * Supplies both the payload for every JSON accessor and the uuid for equality and hashing.
     */
    private ClientInfo source;

    public EventRecord(ClientInfo source) {
        this.source = source;
    }

    public final ClientInfo getSource() {
        ClientInfo clientInfo;
        int i = tock + 125;
        tick = i % 128;
        if (i % 2 != 0) {
            clientInfo = this.source;
        } else {
            clientInfo = this.source;
            ((Object[]) null).getClass();
        }
        return clientInfo;
    }

    /**
     * Reads a string field from the payload under a key derived by decrypt, using optString's
     * default when the key is absent.
     */
    public final String getLabel() {
        int i = tick + 89;
        tock = i % 128;
        JSONObject json = getJson();
        String string = json.optString(decrypt(Process.myTid() >> 22, (char) (KeyEvent.getDeadChar(0, 0) + 7152), "", "", "").intern());
        int i3 = tock + 91;
        tick = i3 % 128;
        if (i3 % 2 != 0) {
            return string;
        }
        try {
            int i4 = 22 / 0;
            return string;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Both branches fetch the payload and derive a key, then put the label under it; a
     * JSONException from put is swallowed, so the payload is left as it was.
     */
    public final void setLabel(String label) {
        JSONObject json;
        String decrypt;
        int i = tock + 33;
        tick = i % 128;
        boolean z = i % 2 == 0;
        try {
            if (z) {
                json = getJson();
                int combineMeasuredStates = -1355299926 << View.combineMeasuredStates(0, 1);
                long elapsedCpuTime = Process.getElapsedCpuTime();
                decrypt = decrypt(combineMeasuredStates, (char) (40014 >>> ((elapsedCpuTime > 1L ? 1 : (elapsedCpuTime == 1L ? 0 : -1)))), "", "", "");
            } else {
                json = getJson();
                int combineMeasuredStates2 = (-1355299926) - View.combineMeasuredStates(0, 0);
                long elapsedCpuTime2 = Process.getElapsedCpuTime();
                decrypt = decrypt(combineMeasuredStates2, (char) (40014 + ((elapsedCpuTime2 > 0L ? 1 : (elapsedCpuTime2 == 0L ? 0 : -1)))), "", "", "");
            }
            json.put(decrypt.intern(), label);
            int i2 = tock + 55;
            tick = i2 % 128;
            int i3 = i2 % 2;
        } catch (JSONException unused) {
        }
    }

    /**
     * Uses the optString overload with a null fallback, so a missing tag yields null rather than a
     * default string.
     */
    public final String getTag() {
        JSONObject json;
        String decrypt;
        int i = tick + 43;
        tock = i % 128;
        if (i % 2 != 0) {
            json = getJson();
            decrypt = decrypt((-1355299926) - ExpandableListView.getPackedPositionGroup(0L), (char) (40015 - (ViewConfiguration.getScrollBarFadeDuration() << 90)), "", "", "");
        } else {
            json = getJson();
            decrypt = decrypt(ExpandableListView.getPackedPositionGroup(0L) + (-1355299926), (char) (40015 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), "", "", "");
        }
        return json.optString(decrypt.intern(), null);
    }

    /**
     * Synchronized with getJson on this instance, and does nothing when the source has no payload;
     * otherwise passes the payload, limit i and the exclusion list from getKeys to
     * JsonUtils.truncateStringValuesExcept.
     */
    public final synchronized void prune(int i) {
        int i2 = tick + 63;
        tock = i2 % 128;
        int i3 = i2 % 2;
        boolean z = false;
        if (this.source.getPayload() != null) {
            z = true;
        }
        if (z) {
            JSONObject payload = this.source.getPayload();
            JsonUtils.truncateStringValuesExcept(payload, i, getKeys());
        }
        int i4 = tock + 117;
        tick = i4 % 128;
    }

    /**
     * Builds a fresh one-element list holding Constants.EXCLUDED_KEY on each call; both branches
     * give the same contents.
     */
    private static List<String> getKeys() {
        List<String> asList;
        int i = tick + 11;
        tock = i % 128;
        if (i % 2 == 0) {
            asList = Arrays.asList(new String[]{Constants.EXCLUDED_KEY});
        } else {
            String[] keys = new String[1];
            keys[0] = Constants.EXCLUDED_KEY;
            asList = Arrays.asList(keys);
        }
        int i2 = tick + 1;
        tock = i2 % 128;
        return asList;
    }

    /**
     * Returns whatever the source's getPayload returns, so writes such as setLabel go into that
     * object.
     */
    public final synchronized JSONObject getJson() {
        int i = tick + 73;
        tock = i % 128;
        JSONObject payload = this.source.getPayload();
        int i3 = tock + 101;
        tick = i3 % 128;
        return payload;
    }

    /**
     * optLong gives 0 when the key is missing or not numeric, so such a record sorts as if stamped
     * 0, ahead of any positive timestamp.
     */
    private long getTimestamp() {
        int i = tock + 77;
        tick = i % 128;
        int i2 = 0;
        long optLong = getJson().optLong(decrypt(ExpandableListView.getPackedPositionType(0L), (char) (View.combineMeasuredStates(0, 0) + 16158), "", "", "").intern());
        int i4 = tock + 59;
        tick = i4 % 128;
        if (i4 % 2 != 0) {
            i2 = 1;
        }
        if (i2 != 0) {
            return optLong;
        }
        ((EventRecord) null).baseHashCode();
        return optLong;
    }

    /**
     * optInt gives 0 for a missing key; the int is widened to long only for comparison.
     */
    private long getPriority() {
        JSONObject json;
        int argb;
        int i = tick + 41;
        tock = i % 128;
        if (i % 2 != 0) {
            json = getJson();
            argb = Color.argb(0, 0, 1, 1);
        } else {
            json = getJson();
            argb = Color.argb(0, 0, 0, 0);
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return json.optInt(decrypt(argb, (char) ((elapsedRealtime > 0L ? 1 : (elapsedRealtime == 0L ? 0 : -1)) + 62179), "", "", "").intern());
    }

    /**
     * Casts the argument to EventRecord, so a different type raises ClassCastException. The
     * ordering ignores uuid, so it can return 0 for two records that equals treats as different.
     */
    @Override
    public final int compareTo(Object obj) {
        int i = tock + 51;
        tick = i % 128;
        boolean z = i % 2 == 0;
        int compareByTimestamp = compareByTimestamp((EventRecord) obj);
        if (z) {
            ((Object[]) null).getClass();
        }
        int i2 = tick + 53;
        tock = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        if (z2) {
            return compareByTimestamp;
        }
        int i3 = 98 / 0;
        return compareByTimestamp;
    }

    @Override
    public final String toString() {
        int i = tick + 17;
        tock = i % 128;
        boolean z = i % 2 != 0;
        String jSONObject = getJson().toString();
        if (z) {
            ((EventRecord) null).baseHashCode();
        }
        return jSONObject;
    }

    /**
     * Two records are equal when they are the same class and their sources report equal uuids;
     * payload contents play no part.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = tock + 9;
            tick = i % 128;
            int i2 = i % 2;
            return true;
        }
        if (obj != null) {
            int i3 = tick + 47;
            tock = i3 % 128;
            if (getClass() == obj.getClass()) {
                return getSourceName().equals(((EventRecord) obj).getSourceName());
            }
        }
        int i4 = tock + 65;
        tick = i4 % 128;
        if (i4 % 2 != 0) {
            return false;
        }
        ((EventRecord) null).baseHashCode();
        return false;
    }

    /**
     * Matches equals by hashing only the uuid, and returns 0 when the uuid is null.
     */
    @Override
    public final int hashCode() {
        if (getSourceName() == null) {
            int i = tock + 31;
            tick = i % 128;
            int i2 = i % 2;
            return 0;
        }
        int i3 = tock + 25;
        tick = i3 % 128;
        int i4 = i3 % 2;
        int hashCode = getSourceName().hashCode();
        int i5 = tick + 73;
        tock = i5 % 128;
        int i6 = i5 % 2;
        return hashCode;
    }

    /**
     * Earlier timestamp sorts first: 100 against 200 returns -1, 200 against 100 returns 1, and
     * only 100 against 100 falls through to priority.
     */
    private int compareByTimestamp(EventRecord eventRecord) {
        int i = tick + 39;
        tock = i % 128;
        int i2 = i % 2;
        long timestamp = getTimestamp();
        long timestamp2 = eventRecord.getTimestamp();
        if (timestamp < timestamp2) {
            int i3 = tick + 47;
            tock = i3 % 128;
            return -1;
        }
        if (timestamp != timestamp2) {
            return 1;
        }
        return compareByPriority(eventRecord);
    }

    /**
     * Lower priority sorts first: priorities 2 and 5 give -1, 5 and 2 give 1, 3 and 3 give 0.
     */
    private int compareByPriority(EventRecord eventRecord) {
        int i = tick + 47;
        tock = i % 128;
        long priority = getPriority();
        long priority2 = eventRecord.getPriority();
        if (priority >= priority2) {
            if (priority == priority2) {
                return 0;
            }
            return 1;
        }
        int i3 = tick + 105;
        tock = i3 % 128;
        return -1;
    }

    /**
     * The uuid read here is the sole identity used by equals and hashCode.
     */
    private String getSourceName() {
        int i = tick + 15;
        tock = i % 128;
        String uuid = this.source.getUuid();
        int i2 = tick + 27;
        tock = i2 % 128;
        if (i2 % 2 == 0) {
            return uuid;
        }
        int i3 = 57 / 0;
        return uuid;
    }

    /**
     * Clones the key characters as state and the lock characters as carry, mixes xor into state[0]
     * and mod into carry[2], then produces one output character per data character.
     */
    private static String decrypt(int mod, char xor, String key, String decoded, String lock) {
        char[] lockChars = lock != null ? lock.toCharArray() : null;
        char[] data = decoded != null ? decoded.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        String result;
        // index and scratch live in CipherState and are shared, so concurrent calls must be
        // serialized or they would corrupt each other's loop position.
        synchronized (CipherState.lock) {
            char[] state = keyChars.clone();
            char[] carry = lockChars.clone();
            state[0] = (char) (xor ^ state[0]);
            carry[2] += (char) mod;
            int length = data.length;
            char[] output = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int i = (CipherState.index + 2) % 4;
                int i2 = (CipherState.index + 3) % 4;
                // Each step multiplies a state character by 32718, adds a carry and keeps the
                // remainder mod 65535; for example state 1 and carry 5 give 32723.
                CipherState.scratch = (char) ((state[CipherState.index % 4] * 32718 + carry[i]) % 65535);
                // The quotient of the same sum becomes the next carry, so each step feeds the
                // following one.
                carry[i2] = (char) ((state[i2] * 32718 + carry[i]) / 65535);
                state[i2] = CipherState.scratch;
                // The new state character is XORed with the data character and the three static
                // values to give the output character.
                output[CipherState.index] = (char) (int) (state[i2] ^ data[CipherState.index] ^ xorLong ^ xorInt ^ xorChar);
                CipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    // Called on a null reference to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
