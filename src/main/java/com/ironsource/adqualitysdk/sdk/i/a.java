/*
 * Encrypts or decrypts one 64-bit block, held as two ints, with a Feistel network whose round
 * function looks up each byte of the round value in one of four S-boxes, writing the swapped
 * halves to moKey.
 */
package com.ironsource.adqualitysdk.sdk.i;

public final class a {

    /**
     * Runs the Feistel rounds over one block; for decryption the key schedule
     * is reversed in place before and restored after.
     */
    public static void ﻐ(int x0, int x1, final boolean forEncryption, final int numRounds, final int[] key, final int[][] sBox, int[] moKey) {
        if (!forEncryption) {
            ﾒ(key);
        }

        // Each round XORs the left half with its key word, combines lookups as ((S0 + S1) ^ S2) +
        // S3, XORs that into the right half and swaps.
        for (int i = 0; i < numRounds; i++) {
            final int m = x0 ^ key[i];
            final int ab = sBox[0][m >>> 24] + sBox[1][m >>> 16 & 0xFF];
            x0 = x1 ^ (sBox[2][m >>> 8 & 0xFF] ^ ab) + sBox[3][m & 0xFF];
            x1 = m;
        }
        // key needs at least numRounds + 2 words; the final two whiten the output halves.
        final int left = x0 ^ key[key.length - 2];
        final int right = x1 ^ key[key.length - 1];

        if (!forEncryption) {
            ﾒ(key);
        }

        moKey[0] = right;
        moKey[1] = left;
    }

    private static void ﾒ(final int[] iArray) {
        for (int i = 0; i < iArray.length / 2; i++) {
            final int temp = iArray[i];
            iArray[i] = iArray[iArray.length - i - 1];
            iArray[iArray.length - i - 1] = temp;
        }
    }
}
