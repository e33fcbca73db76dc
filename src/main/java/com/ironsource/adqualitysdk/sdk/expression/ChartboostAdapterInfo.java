/*
 * Supplies the AdapterInfoProvider values for the Chartboost SDK class: an adapter name, the SDK
 * class, a version pair, a StringPlacement and a network id. Each string comes from decode. It
 * copies a run of encodedChars chosen by an int descriptor, then applies these steps in a fixed
 * order: an optional running difference driven by per-position bytes, a left rotation, an optional
 * reversal and a per-char subtraction. The decoder's cursor lives in DecoderState and is guarded
 * by that class's lock. The two counters are rewritten modulo 128 and are used only for branch
 * parity.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import com.chartboost.sdk.Chartboost;

public final class ChartboostAdapterInfo implements AdapterInfoProvider {
    // Counters driving the opaque branch predicates
    private static int flowCounterMirror = 0;
    private static int flowCounter = 1;
    /**
     * Source table for decode; each call copies iArr[1] chars from it, starting at index iArr[0].
     */
    private static char[] encodedChars = new char[0];

    @Override
    public final String getAdapterName() {
        int step = flowCounterMirror + 113;
        flowCounter = step % 128;
        // Both arms make the same call, so the parity of step changes only the stored counter
        // value.
        String intern = (step % 2 == 0 ? decode("", false, new int[]{}) : decode("", false, new int[]{})).intern();
        int next = flowCounterMirror + 103;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return intern;
        }
        // Deliberately throws on this branch
        ((ChartboostAdapterInfo) null).superHashCode();
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int step = flowCounterMirror + 1;
        flowCounter = step % 128;
        Class<?> cls = Chartboost.class;
        if (step % 2 == 0) {
            // Deliberately throws on this branch
            ((ChartboostAdapterInfo) null).superHashCode();
        }
        flowCounter = (flowCounterMirror + 31) % 128;
        return cls;
    }

    @Override
    public final Request.StringPair getVersionPair() {
        // The two halves differ only in the reverse flag; the second passes true, so its chars
        // come out reversed after rotation.
        Request.StringPair stringPair = new Request.StringPair(decode("", false, new int[]{}).intern(), decode("", true, new int[]{}).intern());
        int next = flowCounterMirror + 67;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            // Deliberately throws on this branch
            int length = ((Object[]) null).length;
        }
        return stringPair;
    }

    @Override
    public final PlacementInfo getPlacement() {
        StringPlacement stringPlacement = new StringPlacement(decode("", false, new int[]{}).intern());
        flowCounterMirror = (flowCounter + 89) % 128;
        return stringPlacement;
    }

    @Override
    public final String getNetworkId() {
        flowCounter = (flowCounterMirror + 5) % 128;
        String intern = decode("", false, new int[]{}).intern();
        flowCounterMirror = (flowCounter + 15) % 128;
        return intern;
    }

    // Decodes an obfuscated string literal
    private static String decode(String str, boolean z, int[] iArr) {
        // iArr must hold at least four entries: the start offset in encodedChars, the length, a
        // value subtracted from every char, and a rotation count. If it holds fewer, the reads
        // throw.
        try {
            // When str is null there are no per-position bytes, and the running-difference step is
            // skipped.
            byte[] bytes = (byte[]) (str != null ? str.getBytes("") : str);
            synchronized (DecoderState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = new char[i2];
                // offset + length must not exceed encodedChars.length, or arraycopy throws.
                System.arraycopy(encodedChars, i, cArr, 0, i2);
                if (bytes != null) {
                    char[] cArr2 = new char[i2];
                    DecoderState.cursor = 0;
                    char c = 0;
                    // Each output char is twice the input char, plus 1 where the matching byte is
                    // 1, minus the previous output char. For inputs 3 and 4 with bytes 0 and 1,
                    // this gives 6 and then 8 + 1 - 6 = 3. bytes must be at least i2 long.
                    while (DecoderState.cursor < i2) {
                        if (bytes[DecoderState.cursor] == 1) {
                            cArr2[DecoderState.cursor] = (char) (((cArr[DecoderState.cursor] << 1) + 1) - c);
                        } else {
                            cArr2[DecoderState.cursor] = (char) ((cArr[DecoderState.cursor] << 1) - c);
                        }
                        c = cArr2[DecoderState.cursor];
                        DecoderState.cursor++;
                    }
                    cArr = cArr2;
                }
                // Rotates left by i4 by copying the first i4 chars to the tail and the rest to the
                // front. With length 5 and i4 = 2, abcde becomes cdeab; i4 must not exceed i2.
                if (i4 > 0) {
                    char[] cArr3 = new char[i2];
                    System.arraycopy(cArr, 0, cArr3, 0, i2);
                    System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                    System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
                }
                // Reversal runs after rotation, so the order of the two steps matters: abcde with
                // i4 = 2 and z true ends as baedc.
                if (z) {
                    char[] cArr4 = new char[i2];
                    DecoderState.cursor = 0;
                    while (DecoderState.cursor < i2) {
                        cArr4[DecoderState.cursor] = cArr[(i2 - DecoderState.cursor) - 1];
                        DecoderState.cursor++;
                    }
                    cArr = cArr4;
                }
                // iArr[2] is the same value as i3; each char is lowered by it, and the char cast
                // wraps the result to 16 bits.
                if (i3 > 0) {
                    DecoderState.cursor = 0;
                    while (DecoderState.cursor < i2) {
                        cArr[DecoderState.cursor] = (char) (cArr[DecoderState.cursor] - iArr[2]);
                        DecoderState.cursor++;
                    }
                }
                return new String(cArr);
            }
        } catch (Throwable th) {
            // Checked exceptions, such as one from the charset lookup, are rethrown unchanged
            // rather than wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Delegates to Object.hashCode; it is referenced only from the parity branches above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
