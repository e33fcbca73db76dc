/*
 * Converts event times held in JSON objects onto one clock. The constructor registers a callback
 * with the shared AppSession. When it fires, a TimeSnapshot supplies uptime, wall time and elapsed
 * time, and two corrections are stored: elapsed (uptime minus elapsed time) and offset (uptime
 * minus wall time); wall time replaces uptime when uptime reads zero. storeIfAvailable then calls
 * writeTimings on objects that carry neither of two checked keys; it adds one correction to the
 * event's own time, stores the result under Keys.ELAPSED, and has writeAdjustedTime and
 * writeOptionalTime shift further times the same way. Until the callback has run, ready is null
 * and nothing is written.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is created for one source id and only becomes usable once the ready callback has
 * filled its timing fields.
 */
final class EventTimestamps {
    /**
     * Wall time from the snapshot, set in onReady; isWithinTolerance subtracts lastEnd from it.
     */
    private long lastStart;
    /**
     * Elapsed time from the snapshot, set in onReady.
     */
    private long lastEnd;
    /**
     * Correction for the elapsed path: now (uptime, or wall time when uptime is zero) minus
     * lastEnd. Example: now 5000 and elapsed 7000 give -2000.
     */
    private long elapsed;
    /**
     * Correction for the wall-time path: now minus lastStart. Example: now 5000 and wall time
     * 1,000,000 give -995,000.
     */
    private long offset;
    /**
     * Null until onReady runs, then TRUE for a non-zero uptime and FALSE when wall time was used
     * instead. storeIfAvailable writes nothing while it is null, which also keeps writeTimings
     * from unboxing null.
     */
    private Boolean ready = null;
    /**
     * Compared with an int read from each event, which defaults to 1 when absent; only a mismatch
     * leads to the tolerance check.
     */
    private int sourceId;
    /**
     * Static counters shared by every instance and advanced as (counter + constant) % 128 on most
     * calls. Their parity chooses between branches, and in several methods both branches perform
     * the same writes.
     */
    private static int branchSeed = 0;
    private static int branchState = 1;
    /**
     * Subtracted from every character in decodeShifted after delta has been added.
     */
    private static int charOffset = 68;
    /**
     * Key characters for decodeBlock's rounds: key0 and key2 update the second char of a pair,
     * key1 and key3 the first.
     */
    private static char key0 = '\u13b7';
    private static char key1 = '\ud7af';
    private static char key2 = '\u8b55';
    private static char key3 = '\u33ba';

    /**
     * Returns the wall time stored by onReady, which reads it back here to compute offset.
     */
    static long getLastStart(EventTimestamps timestamps) {
        int i = branchSeed + 3;
        branchState = i % 128;
        long value;
        if (i % 2 != 0) {
            value = timestamps.lastStart;
        } else {
            value = timestamps.lastStart;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Stores the wall-time correction and returns the same value; the ready callback is its only
     * caller.
     */
    static long setOffset(EventTimestamps timestamps, long value) {
        int i = branchState + 19;
        branchSeed = i % 128;
        int i1 = i % 2;
        timestamps.offset = value;
        int i2 = branchState + 47;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    /**
     * Returns lastEnd so that the callback can compute elapsed right after setting it.
     */
    static long getLastEnd(EventTimestamps timestamps) {
        int i = branchSeed + 5;
        branchState = i % 128;
        int i1 = i % 2;
        long value = timestamps.lastEnd;
        int i2 = branchSeed + 93;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 89 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Stores the snapshot's elapsed time and echoes it back.
     */
    static long setLastEnd(EventTimestamps timestamps, long value) {
        int i = branchSeed + 63;
        branchState = i % 128;
        int i1 = i % 2;
        timestamps.lastEnd = value;
        int i2 = branchSeed + 19;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            return value;
        }
        try {
            int i3 = 10 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the snapshot's wall time; onReady must call this before getLastStart.
     */
    static long setLastStart(EventTimestamps timestamps, long value) {
        int i = branchSeed + 89;
        branchState = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        timestamps.lastStart = value;
        if (i1 != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Sets the three-state ready flag that storeIfAvailable and writeTimings test.
     */
    static Boolean setReady(EventTimestamps timestamps, Boolean value) {
        int i = branchState + 115;
        branchSeed = i % 128;
        int i1 = i % 2;
        timestamps.ready = value;
        int i2 = branchSeed + 115;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 79 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Stores the elapsed-path correction and returns it unchanged.
     */
    static long setElapsed(EventTimestamps timestamps, long value) {
        int i = branchState + 33;
        branchSeed = i % 128;
        int i1 = i % 2;
        timestamps.elapsed = value;
        int i2 = branchSeed + 15;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    /**
     * Only sourceId is set here. All timing fields stay zero and ready stays null until AppSession
     * invokes the registered callback, which can happen after construction returns.
     */
    EventTimestamps(int sourceId) {
        this.sourceId = sourceId;
        EventTimestamps self = this;
        // The anonymous callback has its own static counters and character table, separate from
        // the outer class's.
        AppSession.getInstance().addReadyCallback(new ReadyCallback() {
            private static int branchState = 1;
            private static int branchSeed;
            private static char[] encodedChars = {};

            @Override
            public final void onReady() {
                // All three readings come from the same snapshot object.
                TimeSnapshot timeSnapshot = AppSession.getInstance().getTimeSnapshot();
                long now = timeSnapshot.getUptime();
                // A zero uptime counts as unavailable: ready becomes FALSE, now switches to wall
                // time and an error is reported. Both parity branches do this and differ only in a
                // decode flag and the last report argument.
                if (now == 0L) {
                    int i1 = branchSeed + 93;
                    branchState = i1 % 128;
                    if (i1 % 2 == 0) {
                        EventTimestamps.setReady(self, Boolean.FALSE);
                        now = timeSnapshot.getWallTime();
                        ErrorReporter2.report(decodeBits(true,
                                "",
                                new int[]{}).intern(),
                                decodeBits(false,
                                "",
                                new int[]{}).intern(), null, true);
                    } else {
                        EventTimestamps.setReady(self, Boolean.FALSE);
                        now = timeSnapshot.getWallTime();
                        ErrorReporter2.report(decodeBits(true,
                                "",
                                new int[]{}).intern(),
                                decodeBits(true,
                                "",
                                new int[]{}).intern(), null, false);
                    }
                } else {
                    // A non-zero uptime stays as now and marks the readings as ready.
                    EventTimestamps.setReady(self, Boolean.TRUE);
                }
                // lastEnd and lastStart must be set before the two subtractions below read them
                // back.
                EventTimestamps.setLastEnd(self, timeSnapshot.getElapsed());
                EventTimestamps.setLastStart(self, timeSnapshot.getWallTime());
                EventTimestamps first = self;
                // elapsed = now - elapsed time. Example: now 5000 and elapsed time 7000 give
                // -2000, so an event time of 10,000 on the elapsed path later becomes 8000.
                EventTimestamps.setElapsed(first, now - EventTimestamps.getLastEnd(first));
                EventTimestamps second = self;
                // offset = now - wall time. In the fallback case now equals wall time, so offset
                // is 0 and times on the wall-time path pass through unchanged.
                EventTimestamps.setOffset(second, now - EventTimestamps.getLastStart(second));
                int i1 = branchSeed + 45;
                branchState = i1 % 128;
                if (i1 % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Rebuilds a string from the character table using a bit mask, rotation, reversal and offset.
            private static String decodeBits(boolean reverse, String bitString, int[] layout) {
                // The bit string supplies one mask byte per character; a null string skips the
                // mask step.
                byte[] bits = bitString != null ? bitString.getBytes(Charset.forName("")) : null;
                String result;
                synchronized (DecoderState.lock) {
                    // layout holds start index, length, delta and rotation in that order;
                    // characters are copied out of encodedChars from start.
                    int start = layout[0];
                    int length = layout[1];
                    int delta = layout[2];
                    int rotation = layout[3];
                    char[] table = encodedChars;
                    char[] chars = new char[length];
                    System.arraycopy(table, start, chars, 0, length);
                    if (bits != null) {
                        char[] decoded = new char[length];
                        DecoderState.index = 0;
                        char previous = '\0';
                        while (DecoderState.index < length) {
                            // Each output char is twice the table char, plus the mask bit, minus
                            // the previous output. Example: table chars 3 and 5 with bits 1 and 0
                            // give 7, then 10 - 7 = 3.
                            if (bits[DecoderState.index] == 1) {
                                decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) + 1 - previous);
                            } else {
                                decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - previous);
                            }
                            previous = decoded[DecoderState.index];
                            DecoderState.index++;
                        }
                        chars = decoded;
                    }
                    // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                    // Reversal runs after rotation, so swapping these steps would change the
                    // result.
                    if (reverse) {
                        char[] reversed = new char[length];
                        DecoderState.index = 0;
                        while (DecoderState.index < length) {
                            reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                            DecoderState.index++;
                        }
                        chars = reversed;
                    }
                    // Finally subtracts delta from each character; a zero or negative delta leaves
                    // them unchanged.
                    if (delta > 0) {
                        DecoderState.index = 0;
                        while (DecoderState.index < length) {
                            chars[DecoderState.index] = (char) (chars[DecoderState.index] - layout[2]);
                            DecoderState.index++;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            }
        });
    }

    /**
     * Returns true only when writeTimings ran without throwing. The object must lack both keys
     * tested by hasRequiredKeys and ready must be set, so objects that already carry a key, or
     * that arrive before onReady, are left untouched and yield false.
     */
    final boolean storeIfAvailable(JSONObject jsonObject) {
        boolean hasKeys = hasRequiredKeys(jsonObject);
        boolean stored = false;
        if (!hasKeys) {
            int i = branchSeed + 27;
            branchState = i % 128;
            int i1 = i % 2;
            // Both parity branches perform the same write.
            if (this.ready != null) {
                int i2 = branchState + 107;
                branchSeed = i2 % 128;
                boolean odd = i2 % 2 != 0;
                try {
                    if (odd) {
                        writeTimings(jsonObject);
                        stored = true;
                    } else {
                        writeTimings(jsonObject);
                        stored = true;
                    }
                    return stored;
                } catch (Exception e) {
                    // Exceptions other than JSONException, which writeTimings swallows, are
                    // reported together with the exception and turn into false.
                    String tag = decodeBlock("",
                            21 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
                    int rotation = (ViewConfiguration.getTouchSlop() >> 8) + 7;
                    int length = Color.green(0) + 25;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    ErrorReporter2.report(tag,
                            decodeShifted(rotation, length, 170 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                            "",
                            false).intern(), e, false);
                    return false;
                }
            }
        }
        return false;
    }

    private void writeTimings(JSONObject jsonObject) {
        try {
            long timestamp;
            boolean fromElapsed;
            boolean useOffset = false;
            // The event's id is read with a default of 1. When it equals sourceId the elapsed path
            // is taken; otherwise the wall-time path is used only when isWithinTolerance fails.
            if (jsonObject.optInt(decodeBlock("", TextUtils.indexOf("", '0', 0, 0) + 4).intern(), 1) != this.sourceId) {
                int i = branchState + 75;
                branchSeed = i % 128;
                int i1 = i % 2;
                useOffset = !isWithinTolerance(jsonObject);
            }
            // Wall-time path: adds offset to the event time and also records the offset used under
            // a key of its own.
            if (useOffset) {
                timestamp = jsonObject.optLong(decodeBlock("", TextUtils.getOffsetAfter("", 0) + 3)
                        .intern()) + this.offset;
                jsonObject.put(decodeShifted(2 - View.MeasureSpec.getMode(0), 3 - KeyEvent.normalizeMetaState(0),
                        182 - View.MeasureSpec.makeMeasureSpec(0, 0), "", true).intern(), this.offset);
                fromElapsed = false;
            } else {
                // Elapsed path: adds elapsed and records it the same way; fromElapsed tells both
                // helpers below which correction to apply.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                timestamp = jsonObject.optLong(decodeBlock("",
                        2 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern()) + this.elapsed;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                jsonObject.put(decodeShifted(4 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        Drawable.resolveOpacity(0, 0) + 3, 182 - View.combineMeasuredStates(0, 0), "",
                        true).intern(), this.elapsed);
                int i = branchSeed + 113;
                branchState = i % 128;
                int i1 = i % 2;
                fromElapsed = true;
            }
            // The corrected time goes under Keys.ELAPSED on either path. Example: event time
            // 10,000 with elapsed -2000 stores 8000.
            jsonObject.put(Keys.ELAPSED, timestamp);
            // ready is non-null here because storeIfAvailable checked it. When wall time replaced
            // uptime, a boolean flag is added, its value chosen by the counter parity.
            if (!this.ready.booleanValue()) {
                int i = branchState + 63;
                branchSeed = i % 128;
                int i1 = i % 2;
                if (i1 != 0) {
                    jsonObject.put(decodeShifted(View.combineMeasuredStates(1, 0) * 4, KeyEvent.keyCodeFromString("") * 4,
                            15316 >>> ViewConfiguration.getScrollBarFadeDuration() - 22, "", false).intern(),
                            true);
                } else {
                    jsonObject.put(decodeShifted(View.combineMeasuredStates(0, 0) + 3, 3 - KeyEvent.keyCodeFromString(""),
                            183 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "", false).intern(),
                            false);
                }
            }
            // Both helpers reuse the path chosen above, so every time in the object gets the same
            // correction.
            writeAdjustedTime(jsonObject, fromElapsed);
            writeOptionalTime(jsonObject, fromElapsed);
        } catch (JSONException e) {
        }
    }

    /**
     * Returns false only when neither of two keys is present; one being present is enough for
     * true, and storeIfAvailable then skips the object.
     */
    private static boolean hasRequiredKeys(JSONObject jsonObject) {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        if (!jsonObject.has(decodeShifted((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3,
                TextUtils.lastIndexOf("", '0', 0, 0) + 183, "", true).intern())) {
            int i = branchSeed + 125;
            branchState = i % 128;
            int i1 = i % 2;
            int rotation = 2 - TextUtils.getOffsetBefore("", 0);
            int length = 3 - TextUtils.getCapsMode("", 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            if (!jsonObject.has(decodeShifted(rotation, length, 183 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    "", true).intern())) {
                return false;
            }
        }
        int i = branchSeed + 25;
        branchState = i % 128;
        int i1 = i % 2;
        return true;
    }

    /**
     * Shifts one more time field by the same correction as writeTimings, but only when a checked
     * key exists; the counter parity picks which key is checked.
     */
    private void writeAdjustedTime(JSONObject jsonObject, boolean fromElapsed) {
        int i = branchState + 87;
        branchSeed = i % 128;
        if (i % 2 == 0
                ? jsonObject.has(decodeShifted(2 - Color.alpha(0), TextUtils.indexOf("", "", 0, 0) + 3,
                183 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "", true).intern())
                : jsonObject.has(decodeShifted(Color.alpha(1) + 3, 5 >> TextUtils.indexOf("", "", 1, 0),
                android.os.Process.getThreadPriority(0) / 97 + 32 + 30443, "", false).intern())) {
            long adjusted;
            int step;
            // fromElapsed selects elapsed, otherwise offset, matching the choice made in
            // writeTimings.
            if (fromElapsed) {
                adjusted = jsonObject.optLong(decodeBlock("", 3 - View.MeasureSpec.getMode(0)).intern()) + this.elapsed;
                step = branchState + 111;
                branchSeed = step % 128;
            } else {
                int rotation = 2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int length = 2 - (byte) KeyEvent.getModifierMetaStateMask();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                adjusted = jsonObject.optLong(decodeShifted(rotation, length,
                        184 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), "", true)
                        .intern()) + this.offset;
                step = branchSeed + 21;
                branchState = step % 128;
            }
            int i2 = step % 2;
            try {
                // The shifted value is written under a separate key; a JSONException is ignored
                // and the object keeps what was already written.
                jsonObject.put(decodeShifted(AndroidCharacter.getMirror('0') - 46, 2 - TextUtils.lastIndexOf("", '0'),
                        (ViewConfiguration.getTouchSlop() >> 8) + 183, "", true).intern(), adjusted);
                return;
            } catch (JSONException e) {
            }
        }
        int i1 = branchSeed + 5;
        branchState = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Works on a nested object when present, shifting one positive time inside it by the chosen
     * correction and writing the result back.
     */
    private void writeOptionalTime(JSONObject jsonObject, boolean fromElapsed) {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        JSONObject nested = jsonObject.optJSONObject(decodeShifted(9 - ExpandableListView.getPackedPositionGroup(0L),
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8,
                (ViewConfiguration.getLongPressTimeout() >> 16) + 173,
                "", true).intern());
        // A missing nested object, or a value that is not a JSONObject, means there is nothing to
        // adjust.
        if (nested == null) {
            return;
        }
        int i = branchSeed + 27;
        branchState = i % 128;
        int i1 = i % 2;
        Long adjusted = null;
        if (!fromElapsed) {
            long optLong = nested.optLong(decodeShifted(1 - TextUtils.getCapsMode("", 0, 0),
                    -ExpandableListView.getPackedPositionChild(0L), TextUtils.indexOf("", '0') + 185, "", false)
                    .intern());
            // Zero or negative values, including the 0 that optLong returns for a missing key,
            // count as absent and are left alone.
            if (optLong > 0L) {
                adjusted = optLong + this.offset;
            }
        } else {
            int i2 = branchState + 93;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            long optLong;
            if (i3 != 0) {
                optLong = nested.optLong(decodeShifted(1 % (ViewConfiguration.getMaximumDrawingCacheSize() >>> 4),
                        -ExpandableListView.getPackedPositionChild(1L), View.combineMeasuredStates(0, 1) * 5221,
                        "", false).intern());
                if (optLong > 0L) {
                    adjusted = optLong + this.elapsed;
                }
            } else {
                optLong = nested.optLong(decodeShifted(1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        -ExpandableListView.getPackedPositionChild(0L), View.combineMeasuredStates(0, 0) + 185,
                        "", true).intern());
                if (optLong > 0L) {
                    adjusted = optLong + this.elapsed;
                }
            }
        }
        // adjusted stays null unless a positive value was found, so nothing is written in that
        // case.
        if (adjusted == null) {
            return;
        }
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The result goes under a key of its own in the nested object; a JSONException ends
            // the method quietly.
            nested.put(decodeShifted(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1,
                    KeyEvent.normalizeMetaState(0) + 1, TextUtils.lastIndexOf("", '0', 0, 0) + 185, "", false)
                    .intern(), adjusted);
        } catch (JSONException e) {
            return;
        }
        int i2 = branchSeed + 61;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Compares the gap between wall time and elapsed time at the snapshot with the gap between two
     * times in the event; a difference of at most 10 counts as matching.
     */
    private boolean isWithinTolerance(JSONObject jsonObject) {
        // Example: lastStart 1,000,000 and lastEnd 400,000 give 600,000; event values 650,005 and
        // 50,000 give 600,005. The difference of 5 is within 10, so writeTimings keeps the elapsed
        // path.
        if (Math.abs(this.lastStart - this.lastEnd - (jsonObject.optLong(decodeBlock("", 3 - TextUtils.indexOf("", "", 0, 0))
                .intern()) - jsonObject.optLong(decodeBlock("", 1 - ImageFormat.getBitsPerPixel(0)).intern()))) <= 10L) {
            int i = branchState + 27;
            branchSeed = i % 128;
            int i1 = i % 2;
            int i2 = branchSeed + 117;
            branchState = i2 % 128;
            if (i2 % 2 == 0) {
                try {
                    int i3 = 94 / 0;
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }
        return false;
    }

    // Decodes pairs of characters with a 16-round TEA-style cipher and keeps the first length characters.
    private static String decodeBlock(String encoded, int length) {
        // Precondition: the input length must be even, since characters are read in pairs, and
        // length must not exceed it.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (SyncState.lock) {
            char[] decoded = new char[chars.length];
            SyncState.index = 0;
            char[] pair = new char[2];
            while (SyncState.index < chars.length) {
                pair[0] = chars[SyncState.index];
                pair[1] = chars[SyncState.index + 1];
                // Each pair runs 16 rounds, with sum starting at 58224 and dropping by 40503 per
                // round; the compound char assignments wrap modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key0 ^ (pair[0] >>> 5) + key2;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key1 ^ (pair[1] >>> 5) + key3;
                    sum -= 40503;
                }
                decoded[SyncState.index] = pair[0];
                decoded[SyncState.index + 1] = pair[1];
                SyncState.index += 2;
            }
            // Only the first length decoded characters are kept; any after that are dropped.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    // Decodes a string by shifting each character, rotating by the given amount and optionally reversing it.
    private static String decodeShifted(int rotation, int length, int delta, String encoded, boolean reverse) {
        // Only the first length characters of the input are read, and rotation must lie between 0
        // and length.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The lock serialises all callers because index, current and shift live in shared static
        // fields.
        synchronized (SharedScratch.lock) {
            char[] decoded = new char[length];
            SharedScratch.index = 0;
            while (SharedScratch.index < length) {
                SharedScratch.current = chars[SharedScratch.index];
                // Each char gets delta added and charOffset (68) subtracted, wrapping as a char.
                // Example: delta 183 gives a net shift of +115.
                decoded[SharedScratch.index] = (char) (SharedScratch.current + delta);
                decoded[SharedScratch.index] -= charOffset;
                SharedScratch.index++;
            }
            // Left rotation as in decodeBits: with length 3 and rotation 1, xyz becomes yzx.
            if (rotation > 0) {
                SharedScratch.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - SharedScratch.shift, SharedScratch.shift);
                System.arraycopy(copy, SharedScratch.shift, decoded, 0, length - SharedScratch.shift);
            }
            // Reversal runs after rotation, on the rotated characters.
            if (reverse) {
                char[] reversed = new char[length];
                SharedScratch.index = 0;
                while (SharedScratch.index < length) {
                    reversed[SharedScratch.index] = decoded[length - SharedScratch.index - 1];
                    SharedScratch.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }
}
