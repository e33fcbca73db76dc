/*
 * Subtracts the right number from the left in double, long or int arithmetic chosen from the
 * operand types, with Double taking priority over Long. describe() rebuilds its label from the
 * one-entry encodedChars table, XORing it with index * xorKey and a seed computed from the process
 * id.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.text.TextUtils;

public final class SubtractOperator extends BinaryNumericNode {
    private static long xorKey = -5047443798291783507L;
    private static char[] encodedChars = {'\uab14'};

    /**
     * @param left    the left operand
     * @param right   the right operand
     * @param context context information
     */
    public SubtractOperator(Expression left, Expression right, EvalContext context) {
        super(left, right, context);
    }

    @Override
    public final Number apply(Number a, Number b) {
        // 5L - 2.5 gives the Double 2.5 and 5L - 2 gives 3L; other types go through intValue. Int
        // results wrap, so Integer.MIN_VALUE - 1 becomes Integer.MAX_VALUE.
        if (a instanceof Double || b instanceof Double)
            return a.doubleValue() - b.doubleValue();
        else if ((a instanceof Long || b instanceof Long))
            return a.longValue() - b.longValue();
        else
            return a.intValue() - b.intValue();
    }

    @Override
    public final String describe() {
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which equals -16777216, so the offset is
        // 0 and the read starts at the table's only entry.
        return decode((char) (43833 - (android.os.Process.myPid() >> 22)), TextUtils.indexOf("", "", 0, 0) + 1,
                -16777216 - Color.rgb(0, 0, 0)).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decode(char seed, int length, int offset) {
        // XorCipherState.index is shared across decoders, so the loop holds its lock.
        synchronized (XorCipherState.lock) {
            char[] buffer = new char[length];
            for (XorCipherState.index = 0; XorCipherState.index < length; XorCipherState.index++) {
                // Length plus offset must stay within the one-entry table; the long XOR is cut to
                // 16 bits by the cast.
                buffer[XorCipherState.index] = (char) (encodedChars[XorCipherState.index + offset] ^ XorCipherState.index * xorKey ^ seed);
            }
            return new String(buffer);
        }
    }
}
