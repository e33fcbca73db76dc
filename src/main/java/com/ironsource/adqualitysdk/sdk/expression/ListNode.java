/*
 * Runs a block of expressions in list order, returning an EvalResult wrapping null once all have
 * been evaluated. Before each expression is evaluated, any variable it names, either directly or
 * through a NameSource, is declared in the shared context. toString renders the list joined by
 * TextUtils.join between a prefix and a suffix, with all three strings produced by the private
 * decode helper. The static branch counters are rewritten by several methods and shared by every
 * instance.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ListNode extends Operation {
    /**
     * Static counters rewritten modulo 128, so they stay in 0..127, and shared across all
     * instances and threads.
     */
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Source characters for decode, which copies a slice selected by its params argument.
     */
    private static char[] decodeTable = {};
    /**
     * The statements to run, stored as given rather than copied; execute iterates it directly.
     */
    private List<Expression> expressions;

    public ListNode(List<Expression> list) {
        this.expressions = list;
    }

    /**
     * Each expression's own result is discarded, and an empty list yields the same null-wrapped
     * result as a full one.
     */
    @Override
    public final EvalResult execute(Context2 context, Scope scope) {
        branchState = (branchSeed + 35) % 128;
        Iterator<Expression> iterator = this.expressions.iterator();
        branchState = (branchSeed + 79) % 128;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset on every pass so a name found for one expression is never declared again for
            // the next.
            VariableExpression variable = null;
            if (!hasNext) {
                return new EvalResult(null);
            }
            Expression expression = iterator.next();
            if (expression instanceof VariableExpression) {
                variable = (VariableExpression) expression;
                branchSeed = (branchState + 107) % 128;
            } else if (expression instanceof NameSource) {
                variable = ((NameSource) expression).getVariable();
            }
            // The name is declared before evaluation, as a one-element list, so it is already
            // declared when its own expression runs.
            if (variable != null) {
                context.declare(Arrays.asList(new String[]{variable.getName()}));
            }
            // Every entry is evaluated against the same context and scope objects.
            expression.evaluate(context, scope);
        }
    }

    /**
     * With a non-null list, each element's toString is joined between a decoded prefix and suffix;
     * a null list yields a single decoded string instead.
     */
    @Override
    public final String toString() {
        branchSeed = (branchState + 45) % 128;
        if (this.expressions != null) {
            return new StringBuilder().append(decode("", true, new int[]{}).intern())
                    .append(TextUtils.join(decode("", false, new int[]{}).intern(), this.expressions))
                    .append(decode("", true, new int[]{}).intern()).toString();
        }
        String intern = decode("", false, new int[]{}).intern();
        int step = branchSeed + 37;
        branchState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return intern;
        }
        return intern;
    }

    // Decodes an obfuscated string constant from the decode table
    private static String decode(String flagsText, boolean reverse, int[] params) {
        try {
            byte[] flags = flagsText != null ? flagsText.getBytes("") : null;
            // Locks the shared DecoderState because its static position counter drives every loop
            // below.
            synchronized (DecoderState.instance) {
                // The params array holds start offset, length, subtract amount and rotation, in
                // that order; length characters are copied from decodeTable starting at start.
                int start = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] table = decodeTable;
                char[] cArr = new char[length];
                System.arraycopy(table, start, cArr, 0, length);
                // Each output char is twice the input char plus its flag bit minus the previous
                // output char; for example inputs 5 and 8 with flags 1 and 0 give 11, then 16 - 11
                // = 5.
                if (flags != null) {
                    char[] cArr2 = new char[length];
                    DecoderState.position = 0;
                    char previous = '\0';
                    while (DecoderState.position < length) {
                        if (flags[DecoderState.position] == 1) {
                            cArr2[DecoderState.position] = (char) ((cArr[DecoderState.position] << 1) + 1 - previous);
                        } else {
                            cArr2[DecoderState.position] = (char) ((cArr[DecoderState.position] << 1) - previous);
                        }
                        previous = cArr2[DecoderState.position];
                        DecoderState.position++;
                    }
                    cArr = cArr2;
                }
                // Rotates left by rotation; for length 5 and rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] cArr2 = new char[length];
                    System.arraycopy(cArr, 0, cArr2, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(cArr2, 0, cArr, remaining, rotation);
                    System.arraycopy(cArr2, rotation, cArr, 0, remaining);
                }
                // Reverses the buffer into a fresh array.
                if (reverse) {
                    char[] cArr2 = new char[length];
                    DecoderState.position = 0;
                    while (DecoderState.position < length) {
                        cArr2[DecoderState.position] = cArr[length - DecoderState.position - 1];
                        DecoderState.position++;
                    }
                    cArr = cArr2;
                }
                // Lowers every char by the subtract amount, applied last, after any rotation and
                // reversal.
                if (subtract > 0) {
                    DecoderState.position = 0;
                    while (DecoderState.position < length) {
                        cArr[DecoderState.position] = (char) (cArr[DecoderState.position] - params[2]);
                        DecoderState.position++;
                    }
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
