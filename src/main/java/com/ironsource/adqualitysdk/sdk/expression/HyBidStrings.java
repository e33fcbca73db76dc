/*
 * Supplies the HyBid adapter's app name, key pair, placement descriptor, version name and SDK
 * class. Each string comes from decodeString and is then interned. decodeString runs a 16-round
 * Feistel-style block decryption over packed ints, keyed by a copy of keyTable. It works through
 * IntUtils' shared static fields under IntUtils.lock, so concurrent decodes serialize. Each getter
 * also steps the static flow and branch counters, and their parity selects which arguments or path
 * a call takes.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidStrings implements AdapterInfoProvider {
    // Counters stepped on every call to pick branches
    private static int branch;
    private static int flow = 1;
    /**
     * Round keys for decodeString, which reads indices 0 through 17, so this needs at least 18
     * entries; each call works on a clone.
     */
    private static int[] keyTable = {};

    public HyBidStrings() {
    }

    @Override
    public final String getAppName() {
        // Parity of flow + 49 picks the length argument; on the 28 - Color.red(0) path the red
        // channel of 0 is 0, so 28 chars are kept.
        int next = flow + 49;
        branch = next % 128;
        return ((next % 2 != 0 ? 25 : 4) != 25
                ? decodeString(new int[]{},
                28 - Color.red(0))
                : decodeString(new int[]{},
                123 % Color.red(1))).intern();
    }

    @Override
    public final Class getSdkClass() {
        int first = flow + 21;
        branch = first % 128;
        int firstParity = first % 2;
        Class<HyBid> sdkClass = HyBid.class;
        int second = branch + 3;
        flow = second % 128;
        if ((second % 2 == 0 ? 0 : 1) != 0) {
            return sdkClass;
        }
        try {
            int length = ((Object[]) null).length;
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdapterRegistry.NamePair getKeyPair() {
        AdapterRegistry.NamePair pair = new AdapterRegistry.NamePair(
                decodeString(new int[]{}, 20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(),
                decodeString(new int[]{}, ImageFormat.getBitsPerPixel(0) + 4).intern());
        int next = flow + 31;
        branch = next % 128;
        if ((next % 2 != 0 ? 55 : 44) != 55) {
            return pair;
        }
        try {
            int quotient = 16 / 0;
            return pair;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final PlacementInfo getDescriptor() {
        // TextUtils.getTrimmedLength("") is 0, so 9 chars are kept.
        HyBidDescriptor descriptor = new HyBidDescriptor(decodeString(new int[]{},
                TextUtils.getTrimmedLength("") + 9).intern());
        int next = flow + 17;
        branch = next % 128;
        int parity = next % 2;
        return descriptor;
    }

    @Override
    public final String getVersionName() {
        int first = flow + 15;
        branch = first % 128;
        String version = ((first % 2 != 0 ? 31 : 27) != 27
                ? decodeString(new int[]{},
                92 / Color.green(0))
                : decodeString(new int[]{},
                Color.green(0) + 9)).intern();
        int second = branch + 105;
        flow = second % 128;
        int secondParity = second % 2;
        return version;
    }

    // Decrypts packed int pairs with 16 rounds keyed by keyTable
    private static String decodeString(int[] encoded, int length) {
        String decoded;
        synchronized (IntUtils.lock) {
            char[] block = new char[4];
            // Two chars per input int; the length argument trims this buffer and must not exceed
            // its size.
            char[] result = new char[encoded.length << 1];
            int[] roundKeys = (int[]) keyTable.clone();
            IntUtils.lookupCount = 0;
            while (IntUtils.lookupCount < encoded.length) {
                // Each pair of ints forms one 64-bit block, so encoded needs an even length;
                // 0x00410042 splits into chars 0x0041 and 0x0042, which rejoin as a 32-bit half.
                block[0] = (char) (encoded[IntUtils.lookupCount] >> 16);
                block[1] = (char) encoded[IntUtils.lookupCount];
                block[2] = (char) (encoded[IntUtils.lookupCount + 1] >> 16);
                block[3] = (char) encoded[IntUtils.lookupCount + 1];
                IntUtils.lookupIndex = (block[0] << 16) + block[1];
                IntUtils.lookupOffset = (block[2] << 16) + block[3];
                // Reversing makes the rounds apply the keys last to first, as Feistel decryption
                // does; the second reversal below restores the order for the next block.
                IntUtils.reverseArray(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with a key, feeds it through
                    // IntUtils.transformBlock into the right half, then swaps the halves.
                    IntUtils.lookupOffset = IntUtils.transformBlock(IntUtils.lookupIndex ^= roundKeys[round])
                            ^ IntUtils.lookupOffset;
                    int swap = IntUtils.lookupIndex;
                    IntUtils.lookupIndex = IntUtils.lookupOffset;
                    IntUtils.lookupOffset = swap;
                }
                // Undoes the final swap, then XORs the halves with keys 16 and 17.
                int swap = IntUtils.lookupIndex;
                IntUtils.lookupIndex = IntUtils.lookupOffset;
                IntUtils.lookupOffset = swap;
                IntUtils.lookupOffset = swap ^ roundKeys[16];
                IntUtils.lookupIndex ^= roundKeys[17];
                int left = IntUtils.lookupIndex;
                int right = IntUtils.lookupOffset;
                block[0] = (char) (IntUtils.lookupIndex >>> 16);
                block[1] = (char) IntUtils.lookupIndex;
                block[2] = (char) (IntUtils.lookupOffset >>> 16);
                block[3] = (char) IntUtils.lookupOffset;
                IntUtils.reverseArray(roundKeys);
                // lookupCount steps by 2, so lookupCount << 1 puts each block's 4 chars right
                // after the previous block's; the second block starts at index 4.
                result[IntUtils.lookupCount << 1] = block[0];
                result[(IntUtils.lookupCount << 1) + 1] = block[1];
                result[(IntUtils.lookupCount << 1) + 2] = block[2];
                result[(IntUtils.lookupCount << 1) + 3] = block[3];
                IntUtils.lookupCount += 2;
            }
            decoded = new String(result, 0, length);
        }
        return decoded;
    }
}
