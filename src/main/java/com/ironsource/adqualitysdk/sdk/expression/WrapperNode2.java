/*
 * Wraps a single Expression so that it can be used where an Operation is expected. execute runs
 * the expression and returns its result, or a null-wrapped result when there is no expression.
 * toString appends a decoded suffix to the expression's text, or returns decoded text alone when
 * the expression is null. equals and hashCode delegate to the wrapped expression. Most methods
 * also update the shared static branch counters and choose a branch from their parity.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.Gravity;
import android.view.ViewConfiguration;

public class WrapperNode2 extends Operation {
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * When true, decode reads its source from the bytes argument and ignores the other two
     * sources.
     */
    private static boolean decodeFromBytes = true;
    /**
     * Amount subtracted from each table character that decode looks up.
     */
    private static int decodeOffset = 40;
    private static boolean decodeFromChars = true;
    private static char[] decodeTable = {'c'};
    private Expression expression;

    public WrapperNode2(Expression expression) {
        this.expression = expression;
    }

    /**
     * Package-level accessor for the wrapped expression.
     */
    final Expression getExpression() {
        branchState = (branchSeed + 121) % 128;
        Expression expression = this.expression;
        branchState = (branchSeed + 19) % 128;
        return expression;
    }

    /**
     * The expression's result is returned without being wrapped again, so any flags on it reach
     * the caller.
     */
    @Override
    public EvalResult execute(Context2 context, Scope scope) {
        int step = branchSeed + 67;
        branchState = step % 128;
        if (step % 2 == 0) {
            if (this.expression != null) {
                return this.expression.run(context, scope);
            }
        } else {
            Expression current = this.expression;
            // Deliberate null dereference: this branch always throws
            ((Object) null).hashCode();
            if (current != null) {
                return this.expression.run(context, scope);
            }
        }
        EvalResult evalResult = new EvalResult(null);
        int next = branchState + 105;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return evalResult;
        }
        return evalResult;
    }

    /**
     * The shift argument passed to decode is computed from Android framework calls rather than
     * written as a constant.
     */
    @Override
    public String toString() {
        int step = branchState + 9;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            if (this.expression == null) {
                return decode(null, null, 127 - Gravity.getAbsoluteGravity(0, 0), "").intern();
            }
        } else {
            Expression current = this.expression;
            int i = 83 / 0;
            if (current == null) {
                return decode(null, null, 127 - Gravity.getAbsoluteGravity(0, 0), "").intern();
            }
        }
        String str = new StringBuilder().append(this.expression)
                .append(decode(null, null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127, "").intern())
                .toString();
        branchSeed = (branchState + 65) % 128;
        return str;
    }

    /**
     * Because the class is not final, the getClass check keeps subclass instances from equaling
     * this one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            branchState = (branchSeed + 77) % 128;
            if (getClass() == obj.getClass()) {
                WrapperNode2 wrapperNode2 = (WrapperNode2) obj;
                if (this.expression != null) {
                    return this.expression.equals(wrapperNode2.expression);
                }
                if (wrapperNode2.expression == null) {
                    int step = branchSeed + 7;
                    branchState = step % 128;
                    return step % 2 == 0;
                }
            }
        }
        return false;
    }

    /**
     * Returns the wrapped expression's hash, or 0 when there is none.
     */
    @Override
    public int hashCode() {
        int step = branchSeed + 111;
        branchState = step % 128;
        if (step % 2 != 0) {
            Expression current = this.expression;
            // Deliberate null dereference: this branch always throws
            ((Object) null).hashCode();
            if (current != null) {
                return this.expression.hashCode();
            }
        } else if (this.expression != null) {
            return this.expression.hashCode();
        }
        int next = branchState + 69;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            return 0;
        }
        int length = ((Object[]) null).length;
        return 0;
    }

    // Decodes an obfuscated string constant through the shared decode buffer
    private static String decode(String chars, int[] codes, int shift, String bytesText) {
        try {
            // ISO-8859-1 maps each char of the text to exactly one byte, and each byte is then
            // used as a table index.
            byte[] bytes = bytesText != null ? bytesText.getBytes("ISO-8859-1") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            // Locks DecodeBuffer because its static length and index fields are shared scratch
            // space.
            synchronized (DecodeBuffer.instance) {
                char[] table = decodeTable;
                int offset = decodeOffset;
                // Only one source is used per call, chosen in the order bytes, then chars, then
                // codes, by whichever flag is set first.
                if (decodeFromBytes) {
                    char[] cArr = new char[DecodeBuffer.length = bytes.length];
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        // The source is read backwards, so output index 0 uses the last source
                        // element; the shift is added for bytes but subtracted for chars and
                        // codes.
                        cArr[DecodeBuffer.index] = (char) (table[bytes[DecodeBuffer.length - 1 - DecodeBuffer.index] + shift] - offset);
                        DecodeBuffer.index++;
                    }
                    return new String(cArr);
                }
                if (decodeFromChars) {
                    char[] cArr = new char[DecodeBuffer.length = charArray.length];
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        cArr[DecodeBuffer.index] = (char) (table[charArray[DecodeBuffer.length - 1 - DecodeBuffer.index] - shift] - offset);
                        DecodeBuffer.index++;
                    }
                    return new String(cArr);
                }
                char[] cArr = new char[DecodeBuffer.length = codes.length];
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < DecodeBuffer.length) {
                    cArr[DecodeBuffer.index] = (char) (table[codes[DecodeBuffer.length - 1 - DecodeBuffer.index] - shift] - offset);
                    DecodeBuffer.index++;
                }
                return new String(cArr);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
