/*
 * Wraps one evaluated value together with three boolean markers: flag, forced and marked.
 * asBoolean maps the value to a truth value: null gives false, a Boolean is returned as is, an
 * Integer, Long or Double is true when it is non-zero, a String is true when it is non-empty, and
 * any other non-null type gives true. asNumber returns the value only when it is an Integer, Long
 * or Double, and null otherwise. setFlag, force and mark return this so calls can be chained.
 * toString wraps a String value between two strings produced by decodeString; any other value goes
 * through String.valueOf.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;

public final class EvalResult {
    // Control-flow counters; the branches selected by their parity deliberately fault.
    private static int branchCounter = 1;
    private static int branchToggle = 0;
    /**
     * The four keyPart chars are the 16-bit key words mixed into each round of decodeString.
     */
    private static char keyPart1 = (char) (0xe580 + 0x0010);
    private static char keyPart3 = (char) (0xd100 + 0x000d);
    private static char keyPart2 = (char) (0x50c0 + 0x0009);
    private static char keyPart0 = (char) (0x1800 + 0x0008);
    private boolean marked;
    private boolean flag;
    private boolean forced;
    private Object value;

    /**
     * The value may be null; asBoolean and asNumber both handle that case.
     */
    public EvalResult(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        branchCounter = (branchToggle + 119) % 128;
        Object ret = this.value;
        if (branchCounter % 2 == 0) {
            ((EvalResult) null).superHashCode();
        }
        branchToggle = (branchCounter + 97) % 128;
        if (branchToggle % 2 != 0) {
            int quotient = 82 / 0;
        }
        return ret;
    }

    public final boolean asBoolean() {
        branchToggle = (branchCounter + 93) % 128;
        if (branchToggle % 2 != 0) {
            int quotient = 95 / 0;
        }
        if (this.value == null) {
            return false;
        }
        // A Boolean is unboxed directly; the numeric branches after it compare against zero of
        // their own type.
        if (this.value instanceof Boolean) {
            return (Boolean) this.value;
        } else if (this.value instanceof Integer) {
            if ((Integer) this.value != 0) {
                branchCounter = (branchToggle + 105) % 128;
                return true;
            }
            branchCounter = (branchToggle + 35) % 128;
            if (branchCounter % 2 == 0) {
                ((EvalResult) null).superHashCode();
            }
            return false;
        } else if (this.value instanceof Long) {
            branchCounter = (branchToggle + 31) % 128;
            return (Long) this.value != 0L;
        } else if (this.value instanceof Double) {
            return (Double) this.value != 0.0;
        } else if (this.value instanceof String) {
            return !TextUtils.isEmpty((String) this.value);
        }
        // Reached for any other non-null type, so a Float or Short value, even zero, counts as
        // true.
        return true;
    }


    /**
     * Returns the boxed value unchanged rather than converting it, so callers must check the
     * concrete type; a String such as "3" gives null.
     */
    public final Number asNumber() {
        branchToggle = (branchCounter + 93) % 128;
        if (this.value instanceof Integer) {
            branchCounter = (branchToggle + 67) % 128;
            Integer ret = (Integer) this.value;
            if (branchCounter % 2 == 0) {
                int quotient = 79 / 0;
            }
            return ret;
        } else if (this.value instanceof Long) {
            return (Long) this.value;
        } else if (this.value instanceof Double) {
            Double ret = (Double) this.value;
            branchCounter = (branchToggle + 101) % 128;
            if (branchCounter % 2 == 0) {
                int quotient = 31 / 0;
            }
            return ret;
        }
        return null;
    }


    public final boolean isFlag() {
        branchCounter = (branchToggle + 19) % 128;
        boolean ret = this.flag;
        if (branchCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return ret;
    }

    /**
     * Stores the flag and returns this, so the call can be chained after the constructor.
     */
    public final EvalResult setFlag(boolean flag) {
        branchCounter = (branchToggle + 79) % 128;
        this.flag = flag;
        branchToggle = (branchCounter + 15) % 128;
        return this;
    }

    public final boolean isForced() {
        branchCounter = (branchToggle + 69) % 128;
        boolean ret = this.forced;
        if (branchCounter % 2 == 0) {
            int quotient = 96 / 0;
        }
        return ret;
    }

    /**
     * Sets forced permanently; no method in this class clears it again.
     */
    public final EvalResult force() {
        branchToggle = (branchCounter + 105) % 128;
        this.forced = true;
        branchToggle = (branchCounter + 61) % 128;
        if (branchToggle % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return this;
    }

    public final boolean isMarked() {
        branchCounter = (branchToggle + 47) % 128;
        boolean ret = this.marked;
        branchToggle = (branchCounter + 67) % 128;
        return ret;
    }

    /**
     * Sets marked from the parity of the updated counter and returns this for chaining.
     */
    public final EvalResult mark() {
        branchCounter = (branchToggle + 29) % 128;
        this.marked = branchCounter % 2 != 0;
        return this;
    }

    @Override
    public final String toString() {
        branchToggle = (branchCounter + 53) % 128;
        if (branchToggle % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Only String values get the decoded prefix and suffix; null prints as "null" through
        // String.valueOf.
        if (this.value instanceof String) {
            String ret = decodeString("", 1 + (Process.getThreadPriority(0) + 20 >> 6)).intern() + this.value + decodeString("", 1 - KeyEvent.keyCodeFromString("")).intern();
            branchCounter = (branchToggle + 75) % 128;
            return ret;
        }
        return String.valueOf(this.value);
    }

    /**
     * Decodes input two chars at a time with 16 rounds per pair, then keeps the first length
     * chars. Input must have an even length and at least length chars.
     */
    private static String decodeString(String input, int length) {
        char[] data = input == null ? null : input.toCharArray();
        synchronized (SyncState.lock) {
            char[] out = new char[data.length];
            SyncState.counter = 0;
            char[] buf = new char[2];

            while (SyncState.counter < data.length) {
                buf[0] = data[SyncState.counter];
                buf[1] = data[SyncState.counter + 1];
                // The round sum starts at 58224 and drops by 40503 each round, so after the first
                // round it is 17721. Compound assignment on char wraps every step modulo 65536.
                int sum = 58224;

                // 16 rounds of a TEA-style block decryption over each char pair
                for (int i = 0; i < 16; i++) {
                    // The second char is updated from the first, and then the first from the new
                    // second; reversing this order would give a different result.
                    buf[1] -= buf[0] + sum ^ (buf[0] << 4) + keyPart2 ^ (buf[0] >>> 5) + keyPart3;
                    buf[0] -= buf[1] + sum ^ (buf[1] << 4) + keyPart0 ^ (buf[1] >>> 5) + keyPart1;
                    sum -= 40503;
                }

                out[SyncState.counter] = buf[0];
                out[SyncState.counter + 1] = buf[1];
                SyncState.counter += 2;
            }
            String ret = new String(out, 0, length);
            return ret;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
