/*
 * Holds one generic helper that appends one array to another.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Arrays;

/**
 * Array helpers.
 */
final class ArrayUtil {

    private ArrayUtil() {
    }

    static <T> T[] concat(T[] first, T[] second) {
        // copyOf keeps the element type of first and pads with nulls that arraycopy then fills;
        // for example, [a, b] plus [c] gives [a, b, c].
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
