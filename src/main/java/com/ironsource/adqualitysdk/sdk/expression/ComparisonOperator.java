/*
 * Gives a comparison node not-equal outcomes for its three kinds of check: a nonzero comparison
 * result, strings whose contents differ, and objects that are different references. describe()
 * rebuilds its label at run time from the two-entry encodedChars table, mixing each entry with
 * xorKey and a seed while holding a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.widget.ExpandableListView;

public final class ComparisonOperator extends ComparisonNode {
    /**
     * decode() reads entries at index + offset, so length plus offset must not exceed these two
     * entries.
     */
    private static char[] encodedChars = {'\uc3ce', '\u130c'};
    private static long xorKey = -8613456138760564514L;

    public ComparisonOperator(Expression left, Expression right, EvalContext context) {
        super(left, right, context);
    }

    @Override
    final boolean test(int comparisonResult) {
        return comparisonResult != 0;
    }

    @Override
    final boolean compareStrings(String a, String b) {
        return !a.equals(b);
    }

    @Override
    final boolean compareObjects(Object a, Object b) {
        return a != b;
    }

    @Override
    public final String describe() {
        char seed = (char) (50158 - TextUtils.lastIndexOf("", '0'));
        int length = 2 - TextUtils.getOffsetBefore("", 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The offset argument maps the sign of the packed position to 0, 1 or 2 before it shifts
        // the table read.
        return decode(seed, length, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decode(char seed, int length, int offset) {
        // XorCipherState.index is a static counter shared with other decoders, so the loop holds
        // its lock to keep concurrent calls from moving it.
        synchronized (XorCipherState.lock) {
            char[] buffer = new char[length];
            for (XorCipherState.index = 0; XorCipherState.index < length; XorCipherState.index++) {
                // index * xorKey is a long, so the XOR is done in long arithmetic and the char
                // cast keeps only its low 16 bits.
                buffer[XorCipherState.index] = (char) (encodedChars[XorCipherState.index + offset] ^ XorCipherState.index * xorKey ^ seed);
            }
            return new String(buffer);
        }
    }
}
