package com.ironsource.adqualitysdk.sdk.expression;

public final class IntUtils {

    /**
     * Reverses order of ints in the array.
     *
     * @param array The array whose order to be reversed, as a reference (not a copy).
     */
    public static void reverseArray(final int[] array) {
        for(int i = 0; i < array.length / 2; i++) {
            int temp;
            temp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = temp;
        }
    }

    /**
     * Combines four table lookups, one for each byte of the input.
     *
     * @param x The input to the tables.
     *
     * @return The combined table output.
     */
    public static int transformBlock(final int x) {
        return ((    Tables.instance.tables[0][x >>> 24] + Tables.instance.tables[1][(x >>> 16) & 0xFF] ) ^
                Tables.instance.tables[2][(x >>>  8) & 0xFF]) + Tables.instance.tables[3][(x      ) & 0xFF];
    }

    public static int lookupOffset;
    public static int lookupIndex;
    public static int lookupCount;
    public static int index;
    public static int left;
    public static int right;

    public static final Object lock = new Object();
}
