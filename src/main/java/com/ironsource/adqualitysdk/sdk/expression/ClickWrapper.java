/*
 * Wraps a View.OnClickListener so that each click reaches the ClickHandler first and then the
 * listener held by ValueHolder. Any Throwable from the handler is caught and passed to ErrorLogger
 * together with two strings built by decodePairs. Because the failure is caught, the wrapped
 * listener still runs after a failing handler. decodePairs keeps all of its working values in the
 * static UnscrambleState fields, and it touches them only while holding UnscrambleState.lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;

public final class ClickWrapper extends ValueHolder<View.OnClickListener> implements View.OnClickListener {
    /**
     * Set once in the constructor and called with no null check. A null handler therefore throws
     * inside the try in onClick, and that failure is only logged.
     */
    private ClickHandler handler;
    private static int decodeCounter = 0;
    private static int decodeIndex = 1;
    /**
     * decodePairs reads this table as separator rows of separator chars. Index
     * row*separator+column selects a char, so with separator 5 positions 0 to 24 are addressable.
     */
    private static char[] charTable = {};
    private static char separator = 5;


    /**
     * Receives the wrapper itself and the clicked view; anything it throws is caught and logged by
     * onClick.
     */
    public interface ClickHandler {
        void handleClick(ClickWrapper wrapper, View view);
    }

    /**
     * The listener may be null, in which case onClick runs only the handler.
     */
    public ClickWrapper(View.OnClickListener listener,
                        ClickHandler handler) {
        super(listener);
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int i = decodeCounter + 9;
        decodeIndex = i % 128;
        int i1 = i % 2;
        // The handler is isolated here so that its failure cannot keep the wrapped listener from
        // receiving the click.
        try {
            handler.handleClick(this, view);
        } catch (Throwable th) {
            float minVolume = AudioTrack.getMinVolume();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Both message strings are interned, so repeated failures reuse the same String
            // instances.
            ErrorLogger.log(decodePairs((android.os.Process.myPid() >> 22) + 24, (byte) (android.os.Process.getGidForName("") + 91), "").intern(), decodePairs(28 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), (byte) (77 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))), "").intern(), th, false);
        }
        // Guards against a wrapper built around no listener.
        if (getValue() != null) {
            getValue().onClick(view);
        }
        int i2 = decodeIndex + 83;
        decodeCounter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return;
        }
        try {
            int i3 = 7 / 0;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    // Decodes an obfuscated string constant pair by pair against a square char table.
    private static String decodePairs(int length, byte seedShift, String obfuscated) {
        char[] rawChars;
        char[] chars = charTable;
        char[] decoded;
        // With a null input and a positive length, the first read of rawChars throws a
        // NullPointerException.
        if (!(obfuscated != null)) {
            rawChars = null;
        } else {
            rawChars = obfuscated.toCharArray();
        }
        char sep = separator;
        // Every intermediate value lives in shared static fields, so the whole decode must hold
        // this lock; otherwise concurrent calls would overwrite each other's index and pair
        // values.
        synchronized (UnscrambleState.lock) {
            decoded = new char[length];
            // For an odd length the last char is decoded alone by subtracting seedShift. For
            // example, length 5 decodes position 4 this way, then pairs (0,1) and (2,3).
            if (!(length % 2 == 0)) {
                length--;
                decoded[length] = (char) (rawChars[length] - seedShift);
            }
            if (length > 1) {
                UnscrambleState.index = 0;
                while (UnscrambleState.index < length) {
                    UnscrambleState.charValue = rawChars[UnscrambleState.index];
                    UnscrambleState.separator = rawChars[UnscrambleState.index + 1];
                    // Two identical chars are not looked up in the table; each is simply shifted
                    // down by seedShift.
                    if (UnscrambleState.charValue == UnscrambleState.separator) {
                        decoded[UnscrambleState.index] = (char) (UnscrambleState.charValue - seedShift);
                        decoded[UnscrambleState.index + 1] = (char) (UnscrambleState.separator - seedShift);
                    } else {
                        UnscrambleState.rowA = UnscrambleState.charValue / sep;
                        UnscrambleState.rowIndex = UnscrambleState.charValue % sep;
                        UnscrambleState.columnIndex = UnscrambleState.separator / sep;
                        UnscrambleState.counter = UnscrambleState.separator % sep;
                        // When both remainders match, each quotient steps back by one with
                        // wrap-around. Adding sep before subtracting 1 keeps the value
                        // non-negative, so with sep 5 a quotient of 0 becomes 4.
                        if (UnscrambleState.rowIndex == UnscrambleState.counter) {
                            UnscrambleState.rowA = ((UnscrambleState.rowA + sep) - 1) % sep;
                            UnscrambleState.columnIndex = ((UnscrambleState.columnIndex + sep) - 1) % sep;
                            int indexA = (UnscrambleState.rowA * sep) + UnscrambleState.rowIndex;
                            int indexB = (UnscrambleState.columnIndex * sep) + UnscrambleState.counter;
                            decoded[UnscrambleState.index] = chars[indexA];
                            decoded[UnscrambleState.index + 1] = chars[indexB];
                        } else {
                            // When the quotients match instead, both remainders step back by one
                            // in the same wrapping way.
                            if (UnscrambleState.rowA == UnscrambleState.columnIndex) {
                                UnscrambleState.rowIndex = ((UnscrambleState.rowIndex + sep) - 1) % sep;
                                UnscrambleState.counter = ((UnscrambleState.counter + sep) - 1) % sep;
                                int indexA = (UnscrambleState.rowA * sep) + UnscrambleState.rowIndex;
                                int indexB = (UnscrambleState.columnIndex * sep) + UnscrambleState.counter;
                                decoded[UnscrambleState.index] = chars[indexA];
                                decoded[UnscrambleState.index + 1] = chars[indexB];
                            } else {
                                // Otherwise each output keeps its own quotient and takes the other
                                // char's remainder. With sep 5, chars 7 (1,2) and 13 (2,3) give
                                // chars[8] and chars[12].
                                int indexA = (UnscrambleState.rowA * sep) + UnscrambleState.counter;
                                int indexB = (UnscrambleState.columnIndex * sep) + UnscrambleState.rowIndex;
                                decoded[UnscrambleState.index] = chars[indexA];
                                decoded[UnscrambleState.index + 1] = chars[indexB];
                            }
                        }
                    }
                    // Advances to the next pair; the loop stops before the odd trailing char
                    // already handled above.
                    UnscrambleState.index += 2;
                }
            }
        }
        return new String(decoded);
    }
}
