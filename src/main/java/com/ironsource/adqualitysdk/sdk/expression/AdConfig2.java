/*
 * Holds four strings and one boolean read from a JSONObject, each looked up under a key string
 * that decode builds at run time from a length, a char offset, a rotation and a reverse switch. A
 * null JSONObject leaves the fields at their defaults: null strings and false. getName, getPath,
 * getToken, getHost and isEnabled return the stored fields and step the shared static counters.
 * getAdId, getTemplate and getSecret return the same fields as getName, getPath and getToken
 * without touching the counters. decode keeps its loop state in static SharedScratch fields, so it
 * runs under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class AdConfig2 {
    // Control-flow counters; the branches selected by their parity deliberately fault.
    private static int branchCounter;
    private static int branchToggle = 1;
    /**
     * Subtracted from every output char in decode, on top of the per-call offset.
     */
    private static int charShift = 61;
    private String name;
    private String path;
    private String token;
    private String host;
    private boolean enabled;

    /**
     * optString yields an empty string and optBoolean yields false when the key is absent, so a
     * missing entry never leaves a field null once json is non-null.
     */
    public AdConfig2(JSONObject json) {
        if (json != null) {
            // Each decoded key is interned before lookup; the arguments are computed from system
            // values rather than written as literals.
            this.name = json.optString(decode((KeyEvent.getMaxKeyCode() >> 16) + 7, 170 - TextUtils.indexOf("", "", 0, 0), "", TextUtils.indexOf("", "", 0) + 7, false).intern());
            this.path = json.optString(decode((Process.myTid() >> 22) + 6, 169 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "", 4 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), true).intern());
            this.token = json.optString(decode(5 - View.combineMeasuredStates(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 171, "", 2 - View.getDefaultSize(0, 0), false).intern());
            this.host = json.optString(decode(Long.signum(Process.getElapsedCpuTime()) + 6, 169 - (ViewConfiguration.getLongPressTimeout() >> 16), "", Color.blue(0) + 4, true).intern());
            this.enabled = json.optBoolean(decode((ViewConfiguration.getScrollBarSize() >> 8) + 10, Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 163, "", Long.signum(ViewConfiguration.getZoomControlsTimeout()), true).intern());
        }
    }
    
    public final String getName() {
        // Each counter update is taken modulo 128, which keeps both counters in 0..127.
        branchToggle = (branchCounter + 109) % 128;
        String value = this.name;
        branchCounter = (branchToggle + 103) % 128;
        return value;
    }

    public final String getPath() {
        branchCounter = (branchToggle + 95) % 128;
        String value = this.path;
        branchCounter = (branchToggle + 61) % 128;
        if (branchCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final String getToken() {
        branchToggle = (branchCounter + 61) % 128;
        String value = this.token;
        branchToggle = (branchCounter + 115) % 128;
        if (branchToggle % 2 == 0) {
            int quotient = 28 / 0;
        }
        return value;
    }

    public final String getHost() {
        branchCounter = (branchToggle + 23) % 128;
        String value = this.host;
        if (branchCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        branchCounter = (branchToggle + 101) % 128;
        if (branchCounter % 2 != 0) {
            ((AdConfig2) null).superHashCode();
        }
        return value;
    }

    /**
     * Returns the same field as getName, but skips the counter updates.
     */
    public final String getAdId() {
        return this.name;
    }

    public final String getTemplate() {
        return this.path;
    }

    public final String getSecret() {
        return this.token;
    }

    public final boolean isEnabled() {
        branchCounter = (branchToggle + 41) % 128;
        boolean value = this.enabled;
        if (branchCounter % 2 != 0) {
            ((AdConfig2) null).superHashCode();
        }
        branchToggle = (branchCounter + 117) % 128;
        return value;
    }

    /**
     * Builds a string of exactly length chars from key: each char is shifted by offset and then by
     * charShift, the result is rotated left by rotation, and then reversed if requested. For
     * example, 'a' (97) with offset 170 becomes 97 + 170 - 61 = 206.
     */
    private static String decode(int length, int offset, String key, int rotation, boolean reverse) {
        char[] data = key == null ? null : key.toCharArray();
        // The index and the current char live in shared static fields, so concurrent calls must be
        // serialized or they would corrupt each other's loop.
        synchronized (SharedScratch.lock) {
            char[] out = new char[length];
            SharedScratch.scratchB = 0;

            while (SharedScratch.scratchB < length) {
                // Reads key positionally, so key must hold at least length chars.
                SharedScratch.scratchA = data[SharedScratch.scratchB];
                out[SharedScratch.scratchB] = (char) (SharedScratch.scratchA + offset);
                out[SharedScratch.scratchB] = (char) (out[SharedScratch.scratchB] - charShift);
                SharedScratch.scratchB++;
            }

            // Optional rotation
            if (rotation > 0) {
                // Rotation must be at most length, or the arraycopy bounds become negative and
                // arraycopy throws.
                SharedScratch.scratchC = rotation;
                char[] work = new char[length];
                System.arraycopy(out, 0, work, 0, length);
                // The first rotation chars move to the end and the rest shift to the front, so
                // "abcde" with rotation 2 becomes "cdeab".
                System.arraycopy(work, 0, out, length - SharedScratch.scratchC, SharedScratch.scratchC);
                System.arraycopy(work, SharedScratch.scratchC, out, 0, length - SharedScratch.scratchC);
            }

            // Optional reversal
            if (reverse) {
                char[] rev = new char[length];
                // The index is reset so the reversal loop starts again from zero.
                SharedScratch.scratchB = 0; // Reuse scratchB
                while (SharedScratch.scratchB < length) {
                    rev[SharedScratch.scratchB] = out[length - SharedScratch.scratchB - 1];
                    SharedScratch.scratchB++;
                }
                out = rev;
            }

            // Build final string from the transient buffer
            String result = new String(out);
            return result;
        }
    }

    /**
     * Returns the hash from Object, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
