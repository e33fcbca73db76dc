/*
 * Evaluates to the left operand's result when that result has a value, and to the right operand's
 * result otherwise. describe() produces its label by running decode() over a fixed two-char
 * string. decode() puts each pair of chars through sixteen rounds of shift, add and XOR mixing
 * with four static char keys, then trims the output to the requested length.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;

public final class FallbackExpression extends PairNode {
    private static char secondShiftKey = '\ud3cf';
    private static char firstShiftKey = '\u94db';
    private static char firstTailKey = '\uafc5';
    private static char secondTailKey = '\ubf9a';

    /**
     * @param left    the first operand
     * @param right   the second operand
     * @param context context information
     */
    public FallbackExpression(Expression left, Expression right, EvalContext context) {
        super(left, right, context);
    }

    // Uses the right operand when the left one yields no value.
    @Override
    public final EvalResult evaluate(ExecutionContext context, Scope scope) {
        // The right operand is resolved only when this result lacks a value, so its work and side
        // effects are skipped whenever the left side succeeds.
        EvalResult result = getLeft().resolve(context, scope);
        if (result.hasValue()) return result;
        return getRight().resolve(context, scope);
    }

    @Override
    public final String describe() {
        // getOffsetBefore on an empty string at offset 0 returns 0, so newLength is 2, the full
        // length of the two-char input.
        return decode("\ued0c\u4d6a", 2 - TextUtils.getOffsetBefore("", 0)).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decode(String data, int newLength) {
        char[] dataChars = data != null ? data.toCharArray() : null;

        // SyncState.counter is a shared static, so the whole decode holds SyncState.lock to stop
        // concurrent calls from moving it mid-loop.
        synchronized (SyncState.lock) {
            char[] buffer = new char[dataChars.length];
            SyncState.counter = 0;
            char[] dataArr = new char[2];

            // Data is consumed two chars at a time, so the input needs an even length or the
            // second read goes one past the end.
            while (SyncState.counter < dataChars.length) {
                dataArr[0] = dataChars[SyncState.counter];
                dataArr[1] = dataChars[SyncState.counter + 1];
                // innerCounter starts at 58224 and falls by 40503 after each round; it stays an
                // int, while each updated half is cut back to 16 bits by its char cast.
                int innerCounter = 58224;
                for (int k = 0; k < 16; k++) {
                    dataArr[1] = (char) (dataArr[1] - ((dataArr[0] + innerCounter) ^ ((dataArr[0] << 4) + firstShiftKey) ^ ((dataArr[0] >>> 5) + firstTailKey)));
                    dataArr[0] = (char) (dataArr[0] - ((dataArr[1] + innerCounter) ^ ((dataArr[1] << 4) + secondShiftKey) ^ ((dataArr[1] >>> 5) + secondTailKey)));
                    innerCounter -= 40503;
                }
                buffer[SyncState.counter] = dataArr[0];
                buffer[SyncState.counter + 1] = dataArr[1];
                SyncState.counter += 2;
            }
            // Only the first newLength chars are kept, so newLength must not exceed the data
            // length.
            return new String(buffer, 0, newLength);
        }
    }
}
