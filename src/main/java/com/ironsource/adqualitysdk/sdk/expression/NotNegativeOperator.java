/*
 * Supplies the test step for an ordering comparison, plus a symbol string produced by an XOR
 * stream derived from the static key. flowSeed starts odd and flowState starts even. Each update
 * keeps those parities (odd plus 75 or 117 is even, and even plus 59 or 125 is odd), so the same
 * branches are taken on every call.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Process;

public final class NotNegativeOperator extends OrderComparisonNode
{
    private static int flowState;
    private static int flowSeed = 1;
    private static long key = 2026526511486159663L;

    public NotNegativeOperator(final Expression left, final Expression right, final EvalContext evalContext) {
        super(left, right, evalContext);
    }

    @Override
    final boolean test(final int n) {
        int step = flowSeed + 75;
        flowState = step % 128;
        if (n >= 0) {
            // flowState is even here, so next is odd and this path returns false.
            int next = flowState + 59;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                return false;
            }
            // opaque branch: always throws an ArithmeticException
            int fault = 59 / 0;
            return false;
        }
        int next = flowSeed + 117;
        flowState = next % 128;
        return true;
    }

    @Override
    public final String getSymbol() {
        int step = flowState + 125;
        flowSeed = step % 128;
        // step is always odd, so the first decode call is the one that runs.
        return (step % 2 != 0
                ? decode("", 1 - (Process.getThreadPriority(0) + 20 >> 6))
                : decode("", 1 << Process.getThreadPriority(0) % 14 + 47))
                .intern();
    }

    // The first four characters seed the XOR stream and are dropped from the result.
    private static String decode(final String encoded, final int length) {
        final char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        // XorCipher's index and offset are shared fields, so the lock keeps concurrent decodes
        // from clobbering them.
        synchronized (XorCipher.LOCK) {
            final char[] array = XorCipher.shuffleChars(key, input, length);
            XorCipher.index = 4;
            while (XorCipher.index < array.length) {
                XorCipher.offset = XorCipher.index - 4;
                // Each char from index 4 on is XORed with a seed char chosen by index mod 4, and
                // with offset times key cut to 16 bits; for example, index 6 uses seed char 2 and
                // offset 2.
                array[XorCipher.index] = (char) (int) (array[XorCipher.index] ^ array[XorCipher.index % 4] ^ XorCipher.offset * key);
                XorCipher.index++;
            }
            result = new String(array, 4, array.length - 4);
        }
        return result;
    }
}
