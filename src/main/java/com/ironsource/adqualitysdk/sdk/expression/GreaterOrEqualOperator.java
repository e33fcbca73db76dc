/*
 * Supplies the test step for an ordering comparison, plus a symbol string rebuilt at call time
 * from two packed ints by a sixteen-round block decryption. flowState is never assigned in this
 * class, so it stays 0 and every parity check on it takes the same path. With that, test returns
 * true exactly when n is zero or positive.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

public final class GreaterOrEqualOperator extends OrderComparisonNode
{
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * decode works on a clone of this array, so whatever it does to its keys leaves the shared
     * array as it is.
     */
    private static int[] subkeys = {};

    public GreaterOrEqualOperator(final Expression left, final Expression right, final EvalContext evalContext) {
        super(left, right, evalContext);
    }

    @Override
    final boolean test(final int n) {
        // flowState is always 0, so step is 95, which is odd, and only the else-if path runs.
        int step = flowState + 95;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            // opaque branch: always throws a NullPointerException
            ((GreaterOrEqualOperator) null).hashCode();
            if (n >= 0) {
                int next = flowState + 71;
                flowSeed = next % 128;
                return next % 2 != 0;
            }
        } else if (n >= 0) {
            // 0 plus 71 is odd, so this path returns true.
            int next = flowState + 71;
            flowSeed = next % 128;
            return next % 2 != 0;
        }
        // 0 plus 27 is odd, so the result is false without entering the inner block.
        int next = flowState + 27;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            // opaque branch: always throws a NullPointerException
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    @Override
    public final String getSymbol() {
        int step = flowState + 93;
        flowSeed = step % 128;
        // View.getDefaultSize(0, 0) returns the size 0 in unspecified mode, so length is 2, and
        // only the first two of the four decoded chars are kept.
        final String intern = decode(new int[] { 1625940625, -1604188017 }, View.getDefaultSize(0, 0) + 2).intern();
        int next = flowState + 109;
        flowSeed = next % 128;
        return intern;
    }

    // Sixteen-round Feistel decryption over pairs of 32-bit words.
    private static String decode(final int[] encoded, final int length) {
        String result;
        // The working index and halves live in shared FeistelCipher fields, so the lock stops
        // concurrent decodes from overwriting each other's state.
        synchronized (FeistelCipher.LOCK) {
            final char[] block = new char[4];
            // Each pair of ints yields four chars, so the output is twice the input length.
            final char[] output = new char[encoded.length << 1];
            final int[] keys = subkeys.clone();
            FeistelCipher.index = 0;
            while (FeistelCipher.index < encoded.length) {
                block[0] = (char) (encoded[FeistelCipher.index] >> 16);
                block[1] = (char) encoded[FeistelCipher.index];
                block[2] = (char) (encoded[FeistelCipher.index + 1] >> 16);
                block[3] = (char) encoded[FeistelCipher.index + 1];
                // Splitting each int into 16-bit halves and rejoining them gives back the same
                // 32-bit words as left and right.
                FeistelCipher.left = (block[0] << 16) + block[1];
                FeistelCipher.right = (block[2] << 16) + block[3];
                FeistelCipher.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with that round's key, mixes it through roundFunction
                    // into right, then swaps the halves; the rounds use keys 0 through 15.
                    FeistelCipher.right = FeistelCipher.roundFunction(FeistelCipher.left ^= keys[round]) ^ FeistelCipher.right;
                    int swap = FeistelCipher.left;
                    FeistelCipher.left = FeistelCipher.right;
                    FeistelCipher.right = swap;
                }
                // This swap cancels the last round's swap, and the two halves are then XORed with
                // keys 16 and 17.
                int swap = FeistelCipher.left;
                FeistelCipher.left = FeistelCipher.right;
                FeistelCipher.right = swap;
                FeistelCipher.right = swap ^ keys[16];
                FeistelCipher.left ^= keys[17];
                block[0] = (char) (FeistelCipher.left >>> 16);
                block[1] = (char) FeistelCipher.left;
                block[2] = (char) (FeistelCipher.right >>> 16);
                block[3] = (char) FeistelCipher.right;
                FeistelCipher.reverseKeys(keys);
                output[FeistelCipher.index << 1] = block[0];
                output[(FeistelCipher.index << 1) + 1] = block[1];
                output[(FeistelCipher.index << 1) + 2] = block[2];
                output[(FeistelCipher.index << 1) + 3] = block[3];
                FeistelCipher.index += 2;
            }
            // Keeping only length chars drops the unused tail of the last block.
            result = new String(output, 0, length);
        }
        return result;
    }
}
