/*
 * Supplies the test step for an ordering comparison, plus a symbol string made by shifting each
 * char of a source string, then optionally rotating and reversing it. flowSeed is never assigned
 * in this class, so it stays 1 and each parity check on it always takes the same branch.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class LessOrEqualOperator extends OrderComparisonNode
{
    private static int flowState;
    private static int charOffset = 62;
    private static int flowSeed = 1;

    public LessOrEqualOperator(final Expression left, final Expression right, final EvalContext evalContext) {
        super(left, right, evalContext);
    }

    @Override
    final boolean test(final int n) {
        int step = flowSeed + 55;
        flowState = step % 128;
        if (n <= 0) {
            return false;
        }
        int next = flowSeed + 107;
        flowState = next % 128;
        return true;
    }

    @Override
    public final String getSymbol() {
        int step = flowSeed + 99;
        flowState = step % 128;
        int length;
        int shift;
        int rotation;
        // With flowSeed at 1, step is 100, which is even, so only the else branch runs.
        if (step % 2 != 0) {
            length = 0 >>> KeyEvent.keyCodeFromString("");
            shift = 6 / TextUtils.getOffsetAfter("", 0);
            rotation = 0 / (ViewConfiguration.getTouchSlop() >>> 17);
        } else {
            length = 1 - KeyEvent.keyCodeFromString("");
            shift = 124 - TextUtils.getOffsetAfter("", 0);
            // The rotation is 1 minus the touch slop shifted right by 8, so any slop below 256
            // gives a rotation of 1.
            rotation = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        }
        final String intern = decode(length, shift, "", rotation, true).intern();
        int next = flowSeed + 25;
        flowState = next % 128;
        // 1 plus 25 is 26, which is even, so getSymbol returns here.
        if (next % 2 == 0) {
            return intern;
        }
        // opaque branch: always throws a NullPointerException
        int nullLength = ((Object[]) null).length;
        return intern;
    }

    // Shifts every character, then optionally rotates and reverses the result.
    private static String decode(final int length, final int shift, final String encoded, final int rotation, final boolean reverse) {
        final char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The index and current char are shared ShiftCipher fields, so decoding runs under the
        // lock to keep concurrent calls apart.
        synchronized (ShiftCipher.LOCK) {
            char[] output = new char[length];
            ShiftCipher.index = 0;
            while (ShiftCipher.index < length) {
                ShiftCipher.current = input[ShiftCipher.index];
                // Each output char is the input char plus shift minus charOffset, wrapping within
                // 16 bits; for example, 100 with shift 10 and charOffset 62 gives 48.
                output[ShiftCipher.index] = (char) (ShiftCipher.current + shift);
                output[ShiftCipher.index] -= charOffset;
                ShiftCipher.index++;
            }
            // Rotation moves the first rotation chars to the end, so length 5 with rotation 2
            // turns abcde into cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                ShiftCipher.rotation = rotation;
                final char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - ShiftCipher.rotation, ShiftCipher.rotation);
                System.arraycopy(copy, ShiftCipher.rotation, output, 0, length - ShiftCipher.rotation);
            }
            // Reversal runs after rotation, so cdeab becomes baedc.
            if (reverse) {
                final char[] reversed = new char[length];
                ShiftCipher.index = 0;
                while (ShiftCipher.index < length) {
                    reversed[ShiftCipher.index] = output[length - ShiftCipher.index - 1];
                    ShiftCipher.index++;
                }
                output = reversed;
            }
            result = new String(output);
        }
        return result;
    }
}
