/*
 * Supplies the Vungle adapter's app name, key pair, placement descriptor, version name and SDK
 * class, each string produced by decodeString and interned. decodeString cuts a slice out of
 * tableChars and passes it through up to four optional steps in fixed order: bit-guided delta
 * decoding, a left rotation, a reversal, and subtracting a constant. It runs under
 * ShiftDecodeState.lock because its loop counter lives in a shared static field of
 * ShiftDecodeState. Getters step the static flow and branch counters, and in getAppName their
 * parity picks decodeString's reversal flag.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import com.vungle.warren.VungleApiClient;

public final class VungleStrings implements AdapterInfoProvider {
    // Counters stepped on every call to pick branches
    private static int branch;
    private static int flow = 1;
    private static char[] tableChars = {};

    public VungleStrings() {
    }

    @Override
    public final String getAppName() {
        int first = flow + 13;
        branch = first % 128;
        // Parity of flow + 13 decides whether the slice is reversed.
        String name = ((first % 2 != 0 ? 12 : 22) != 22
                ? VungleStrings.decodeString("",
                true, new int[]{})
                : VungleStrings.decodeString("",
                false, new int[]{})).intern();
        int second = branch + 71;
        flow = second % 128;
        int secondParity = second % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int first = flow + 41;
        branch = first % 128;
        int firstParity = first % 2;
        Class<VungleApiClient> sdkClass = VungleApiClient.class;
        int second = flow + 77;
        branch = second % 128;
        if ((second % 2 != 0 ? 90 : 92) != 92) {
            try {
                int length = ((Object[]) null).length;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final AdapterRegistry.NamePair getKeyPair() {
        AdapterRegistry.NamePair pair = new AdapterRegistry.NamePair(
                VungleStrings.decodeString("", true, new int[]{}).intern(),
                VungleStrings.decodeString("", true, new int[]{}).intern());
        int next = flow + 61;
        branch = next % 128;
        int parity = next % 2;
        return pair;
    }

    @Override
    public final PlacementInfo getDescriptor() {
        VungleDescriptor descriptor = new VungleDescriptor(
                VungleStrings.decodeString(null, true, new int[]{})
                        .intern());
        int next = flow + 19;
        branch = next % 128;
        int parity = next % 2;
        return descriptor;
    }

    @Override
    public final String getVersionName() {
        int first = branch + 47;
        flow = first % 128;
        int firstParity = first % 2;
        String version = VungleStrings.decodeString(null, true, new int[]{}).intern();
        int second = flow + 91;
        branch = second % 128;
        if ((second % 2 != 0 ? 0 : 1) != 0) {
            return version;
        }
        try {
            ((VungleStrings) null).baseHashCode();
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Takes a slice of tableChars, then optionally applies bit-delta decoding,
    // rotation, reversal and a subtractive shift
    private static String decodeString(String encrypted, boolean noSwap, int[] offsets) {
        try {
            byte[] encryptedChars = (byte[]) (encrypted != null ? encrypted.getBytes("") : encrypted);
            String decoded;
            synchronized (ShiftDecodeState.lock) {
                // offsets holds four ints: slice start in tableChars, slice length, subtractive
                // shift and rotation amount; start plus length must stay within tableChars.
                int rotation = offsets[0];
                int adjustmentIndex = offsets[1];
                int shiftOption = offsets[2];
                int minimumIndex = offsets[3];
                char[] sourceTable = tableChars;
                char[] adjustedTable = new char[adjustmentIndex];
                System.arraycopy(sourceTable, rotation, adjustedTable, 0, adjustmentIndex);
                if (encryptedChars != null) {
                    char[] adjustedChars = new char[adjustmentIndex];
                    ShiftDecodeState.counter = 0;
                    char previousNumber = '\0';
                    while (ShiftDecodeState.counter < adjustmentIndex) {
                        // Each char becomes twice its table char, plus 1 when the input byte is 1,
                        // minus the previous output. For example, 'A' (65) with byte 1 gives 131,
                        // then 'B' (66) with byte 0 gives 132 - 131 = 1. Only the first length
                        // bytes of the input are read, so the input needs at least that many.
                        if (encryptedChars[ShiftDecodeState.counter] == 1) {
                            adjustedChars[ShiftDecodeState.counter] =
                                    (char) ((adjustedTable[ShiftDecodeState.counter] << 1) + 1 - previousNumber);
                        } else {
                            adjustedChars[ShiftDecodeState.counter] =
                                    (char) ((adjustedTable[ShiftDecodeState.counter] << 1) - previousNumber);
                        }
                        previousNumber = adjustedChars[ShiftDecodeState.counter];
                        ShiftDecodeState.counter++;
                    }
                    adjustedTable = adjustedChars;
                }
                // Rotates left by minimumIndex, which must not exceed the length: for length 5 and
                // minimumIndex 2, abcde becomes cdeab.
                if (minimumIndex > 0) {
                    char[] unrotatedTable = new char[adjustmentIndex];
                    System.arraycopy(adjustedTable, 0, unrotatedTable, 0, adjustmentIndex);
                    int split = adjustmentIndex - minimumIndex;
                    System.arraycopy(unrotatedTable, 0, adjustedTable, split, minimumIndex);
                    System.arraycopy(unrotatedTable, minimumIndex, adjustedTable, 0, split);
                }
                // A true flag reverses the chars end to end.
                if (noSwap) {
                    char[] shuffledChars = new char[adjustmentIndex];
                    ShiftDecodeState.counter = 0;
                    while (ShiftDecodeState.counter < adjustmentIndex) {
                        shuffledChars[ShiftDecodeState.counter] =
                                adjustedTable[adjustmentIndex - ShiftDecodeState.counter - 1];
                        ShiftDecodeState.counter++;
                    }
                    adjustedTable = shuffledChars;
                }
                // Subtracts offsets[2] from every char, so a shift of 1 turns b into a.
                if (shiftOption > 0) {
                    ShiftDecodeState.counter = 0;
                    while (ShiftDecodeState.counter < adjustmentIndex) {
                        adjustedTable[ShiftDecodeState.counter] =
                                (char) (adjustedTable[ShiftDecodeState.counter] - offsets[2]);
                        ShiftDecodeState.counter++;
                    }
                }
                decoded = new String(adjustedTable);
            }
            return decoded;
        } catch (Throwable exception) {
            // Rethrows the exception unchanged, including getBytes's checked
            // UnsupportedEncodingException, without declaring it.
            throw sneakyThrow(exception);
        }
    }

    /**
     * The cast to the inferred type parameter lets any Throwable, checked or not, be thrown from a
     * method that declares none; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
