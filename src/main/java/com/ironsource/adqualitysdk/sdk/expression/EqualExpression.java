/*
 * Supplies equality behaviour for a ComparisonNode through three overridden checks plus the
 * operator text. test is true only for an argument of 0. compareStrings compares content with
 * String.equals. compareObjects compares references with ==, so two distinct but equal objects are
 * not equal here. getOperator decodes its text with the same table-and-shift routine, under
 * CipherStateC's lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.AndroidCharacter;

public final class EqualExpression extends ComparisonNode {
    // Control-flow counters; their parity decides which branch runs.
    private static int flowStep = 1;
    private static int flowIndex;
    private static boolean useChars = true;
    private static int shift = 111;
    private static boolean useBytes = true;
    private static char[] alphabet = new char[]{'\u00ac'};

    public EqualExpression(Expression expression, Expression expression2, EvalContext evalContext) {
        super(expression, expression2, evalContext);
    }

    @Override
    final boolean test(int i) {
        // Worked cases: test(0) returns true, while test(-1) and test(3) return false on either
        // parity path.
        int step = flowStep + 23;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 36 : 78) != 78) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (i != 0) {
                return false;
            }
        } else if ((i == 0 ? 0 : 1) == 1) {
            return false;
        }
        int nextStep = flowStep + 109;
        flowIndex = nextStep % 128;
        int parity = nextStep % 2;
        return true;
    }

    @Override
    final boolean compareStrings(String left, String right) {
        int step = flowIndex + 97;
        flowStep = step % 128;
        int parity = step % 2;
        // left must be non-null, or equals throws NullPointerException. A null right simply yields
        // false.
        boolean equals = left.equals(right);
        int nextStep = flowIndex + 17;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return equals;
    }

    @Override
    final boolean compareObjects(Object left, Object right) {
        // This checks identity, not equals. Two separate Integer objects holding 1000 compare
        // false, while the same instance, or two nulls, compare true.
        if ((left == right ? 53 : 46) != 53) {
            int step = flowStep + 41;
            flowIndex = step % 128;
            int parity = step % 2;
            return false;
        }
        int step = flowStep + 33;
        flowIndex = step % 128;
        int parity = step % 2;
        return true;
    }

    @Override
    public final String getOperator() {
        int step = flowIndex + 53;
        flowStep = step % 128;
        int parity = step % 2;
        // The digit '0' has no mirrored form, so getMirror returns it unchanged. The offset is
        // therefore 48 + 79 = 127.
        String intern = decrypt(null, null, AndroidCharacter.getMirror('0') + 79, "\u0081\u0081").intern();
        int nextStep = flowStep + 119;
        flowIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 50 : 96) != 96) {
            try {
                int length = ((Object[]) null).length;
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(String str, int[] codes, int offset, String encoded) {
        // A Throwable from getBytes or from table indexing leaves through rethrowUnchecked rather
        // than as a checked exception.
        try {
            byte[] bytes = (encoded != null ? encoded.getBytes("ISO-8859-1") : null);
            char[] chars = (str != null ? str.toCharArray() : null);
            String result;
            synchronized (CipherStateC.lock) {
                char[] table = alphabet;
                int base = shift;
                // With useBytes true and never reassigned in this class, only this branch runs.
                // Each output char is the table entry at (byte read from the end + offset), minus
                // shift.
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
     * It throws its argument as the inferred unchecked type and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
