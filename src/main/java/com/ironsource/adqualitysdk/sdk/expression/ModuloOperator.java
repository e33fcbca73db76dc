/*
 * Computes the remainder of two numbers, choosing double arithmetic if either operand is a Double,
 * long if either is a Long, and int otherwise. describe() builds its label with decode(), which
 * runs a four-slot multiply-and-carry generator seeded from two short strings. Each generated char
 * is then XORed with the matching data char and the static masks.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.text.TextUtils;

public final class ModuloOperator extends BinaryNumericNode {
    private static long xorKey = 3299545023786020592L;
    private static char charMask;
    private static int xorMask;

    /**
     * @param left    the left operand
     * @param right   the right operand
     * @param context context information
     */
    public ModuloOperator(Expression left, Expression right, EvalContext context) {
        super(left, right, context);
    }

    @Override
    public final Number apply(Number a, Number b) {
        // Double is checked first, so 7L % 2.5 gives the Double 2.0, 7L % 3 gives 1L and 7 % 3
        // gives the int 1. Float, Short and other types fall to intValue, dropping fractions. Int
        // and long remainders take the dividend's sign (-7 % 3 is -1); a zero divisor throws
        // ArithmeticException for int and long but gives NaN for double.
        if (a instanceof Double || b instanceof Double)
            return a.doubleValue() % b.doubleValue();
        else if ((a instanceof Long || b instanceof Long))
            return a.longValue() % b.longValue();
        else
            return a.intValue() % b.intValue();
    }

    @Override
    public final String describe() {
        char seed = (char) (TextUtils.indexOf("", '0', 0) + 58671);
        int offset = Color.argb(0, 0, 0, 0) + 1566127549;
        return decode(seed, "\ubd6d\u5935\u2e5d\u47e5", "\u95bb", offset, "\u6ef0\ua72c\u56b7\u2dca").intern();
    }

    // Decodes an obfuscated string constant.
    private static String decode(char seed, String firstChars, String data, int offset, String keyChars) {
        char[] numbers = keyChars != null ? keyChars.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = firstChars != null ? firstChars.toCharArray() : null;

        // CipherState.index and tempChar are statics shared with other decoders, so the whole
        // generator runs under CipherState.lock.
        synchronized (CipherState.lock) {
            char[] arrFirst = seedChars.clone();
            char[] arrSecond = numbers.clone();

            arrFirst[0] = (char) (seed ^ arrFirst[0]);
            // Compound assignment on a char keeps only the low 16 bits of offset.
            arrSecond[2] += (char) offset;

            char[] buffer = new char[dataChars.length];

            for (CipherState.index = 0; CipherState.index < buffer.length; CipherState.index++) {
                // Slots rotate modulo 4: at index 0 the step reads slot 2 of arrSecond and writes
                // slot 3 of both arrays.
                int indexFirstNumber = (CipherState.index + 2) % 4;
                int indexSecondNumber = (CipherState.index + 3) % 4;

                // The remainder uses slot index % 4, while the quotient on the next line uses slot
                // (index + 3) % 4, read before the line after overwrites it.
                CipherState.tempChar = (char) ((arrFirst[CipherState.index % 4] * 32718 + arrSecond[indexFirstNumber]) % 65535);
                arrSecond[indexSecondNumber] = (char) ((arrFirst[indexSecondNumber] * 32718 + arrSecond[indexFirstNumber]) / 65535);
                arrFirst[indexSecondNumber] = CipherState.tempChar;
                // One output char per data char: the freshly stored slot XORed with the data and
                // masks, widened to long by xorKey, then cut to 16 bits.
                buffer[CipherState.index] = (char) (arrFirst[indexSecondNumber] ^ dataChars[CipherState.index] ^ xorKey ^ xorMask ^ charMask);
            }
            return new String(buffer);
        }
    }
}
