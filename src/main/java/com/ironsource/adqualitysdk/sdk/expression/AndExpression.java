/*
 * Evaluates a logical AND over two child expressions and supplies the operator text printed for
 * the node. evaluate resolves the left child first and resolves the right child only when the left
 * is true. getOperator builds its text with decrypt, which reads this class's static table and
 * shift under the lock held in CipherStateC.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

public final class AndExpression extends PairNode {
    // Control-flow counters; their parity decides which branch runs.
    private static int flowStep = 1;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int shift = 158;
    private static int flowIndex;
    private static char[] alphabet = new char[]{'\u00c4'};

    public AndExpression(Expression expression, Expression expression2, EvalContext evalContext) {
        super(expression, expression2, evalContext);
    }

    @Override
    public final EvalResult evaluate(Context context, Scope scope) {
        // The && short-circuits, so a false left side means the right child is never resolved and
        // any side effects it has are skipped.
        return new EvalResult(getLeft().resolve(context, scope).asBoolean() && getRight().resolve(context, scope).asBoolean());
    }

    @Override
    public final String getOperator() {
        // flowStep is never written in this class, so step is 1 + 15 = 16. Since 16 % 2 == 0, the
        // offset chosen is 127 minus getScrollBarSize() >> 8. intern() returns the pooled copy of
        // the text.
        int step = flowStep + 15;
        flowIndex = step % 128;
        return decrypt(null, null,
                (step % 2 != 0 ? 1 : 0) != 1 ? 127 - (ViewConfiguration.getScrollBarSize() >> 8)
                : 40 - ViewConfiguration.getScrollBarSize() / 18, "\u0081\u0081").intern();
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(String str, int[] codes, int offset, String encoded) {
        // Any Throwable is rethrown unchecked, including the checked UnsupportedEncodingException
        // from getBytes.
        try {
            byte[] bytes = (encoded != null ? encoded.getBytes("ISO-8859-1") : null);
            char[] chars = (str != null ? str.toCharArray() : null);
            String result;
            synchronized (CipherStateC.lock) {
                char[] table = alphabet;
                int base = shift;
                // useBytes is true and is not reassigned here, so this path runs and returns. It
                // reads the bytes from last to first, adds offset to each one to index the table,
                // and subtracts base.
                if (useBytes) {
                    char[] decoded = new char[CipherStateC.length = bytes.length];
                    CipherStateC.position = 0;
                    while (CipherStateC.position < CipherStateC.length) {
                        decoded[CipherStateC.position] = (char) (table[bytes[CipherStateC.length - 1 - CipherStateC.position] + offset] - base);
                        CipherStateC.position++;
                    }
                    return new String(decoded);
                }
                if (useChars) {
                    char[] decoded = new char[CipherStateC.length = chars.length];
                    CipherStateC.position = 0;
                    while (CipherStateC.position < CipherStateC.length) {
                        decoded[CipherStateC.position] = (char) (table[chars[CipherStateC.length - 1 - CipherStateC.position] - offset] - base);
                        CipherStateC.position++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[CipherStateC.length = codes.length];
                CipherStateC.position = 0;
                while (CipherStateC.position < CipherStateC.length) {
                    decoded[CipherStateC.position] = (char) (table[codes[CipherStateC.length - 1 - CipherStateC.position] - offset] - base);
                    CipherStateC.position++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Casting to the inferred type T lets checked throwables escape without a throws clause. The
     * method never returns; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
