/*
 * Multiplies two numbers in double, long or int arithmetic, picked from the operand types with
 * Double ahead of Long. describe() gets its label from decode(), which advances a four-slot
 * remainder-and-carry generator once per data char. Each char of the result is the new slot value
 * XORed with the data char and the static masks.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.PointF;
import android.text.TextUtils;

public final class MultiplyOperator extends BinaryNumericNode {
    private static int xorMask;
    private static long xorKey;
    private static char charMask = '\uf4b3';

    /**
     * @param left    the left operand
     * @param right   the right operand
     * @param context context information
     */
    public MultiplyOperator(Expression left, Expression right, EvalContext context) {
        super(left, right, context);
    }

    @Override
    public final Number apply(Number a, Number b) {
        // 3L * 1.5 gives the Double 4.5, 3L * 2 gives 6L and 3 * 2 gives the int 6; other Number
        // types go through intValue, dropping fractions. Int and long products wrap on overflow,
        // e.g. 65536 * 65536 as ints is 0.
        if (a instanceof Double || b instanceof Double)
            return a.doubleValue() * b.doubleValue();
        else if ((a instanceof Long || b instanceof Long))
            return a.longValue() * b.longValue();
        else
            return a.intValue() * b.intValue();
    }

    @Override
    public final String describe() {
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so the sign term is 0 and the seed is 29029.
        return decode((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 29029), "\u90a3\u6038\u65e4\u3471",
                "\u6402", -463456112 - TextUtils.indexOf("", ""), "\0\0\0\0").intern();
    }

    // Decodes an obfuscated string constant.
    private static String decode(char seed, String firstChars, String data, int offset, String keyChars) {
        char[] numbers = keyChars != null ? keyChars.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = firstChars != null ? firstChars.toCharArray() : null;

        // The generator writes the shared static CipherState.index and tempChar, so it must hold
        // CipherState.lock throughout.
        synchronized (CipherState.lock) {
            char[] arrSeed = seedChars.clone();
            char[] arrNumbers = numbers.clone();

            arrSeed[0] = (char) (seed ^ arrSeed[0]);
            // The char compound assignment truncates offset to its low 16 bits.
            arrNumbers[2] += (char) offset;

            char[] buffer = new char[dataChars.length];

            for (CipherState.index = 0; CipherState.index < buffer.length; CipherState.index++) {
                int indexFirstNumber = (CipherState.index + 2) % 4;
                int indexSecondNumber = (CipherState.index + 3) % 4;

                // New slot value is (slot * 32718 + carry) mod 65535, and the next line stores the
                // quotient as the new carry.
                CipherState.tempChar = (char) ((arrSeed[CipherState.index % 4] * 32718 + arrNumbers[indexFirstNumber]) % 65535);
                arrNumbers[indexSecondNumber] = (char) ((arrSeed[indexSecondNumber] * 32718 + arrNumbers[indexFirstNumber]) / 65535);
                arrSeed[indexSecondNumber] = CipherState.tempChar;
                // The long xorKey widens the XOR, and the char cast keeps the low 16 bits.
                buffer[CipherState.index] = (char) (arrSeed[indexSecondNumber] ^ dataChars[CipherState.index] ^ xorKey ^ xorMask ^ charMask);
            }
            return new String(buffer);
        }
    }
}
