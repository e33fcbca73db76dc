/*
 * Looks up a value by a name that the constructor passes through KeyCodec.decode and stores.
 * evaluate first asks the Context to resolve the name. If that throws, it tries the Scope's
 * callables, and if none is found it logs and returns a null result. toString is the stored name,
 * and equals and hashCode compare and hash that name. decrypt rebuilds text from the static
 * alphabet; within this class it is called only to build the log message.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class VariableExpression extends Expression {
    // Control-flow counters; their parity decides which branch runs.
    private static int flowStep = 1;
    private static int flowIndex;
    private static char[] alphabet = new char[0];
    private String name;

    public VariableExpression(String str, EvalContext evalContext) {
        super(evalContext);
        // Only the decoded form is kept, and every later lookup, comparison and printout uses it.
        this.name = KeyCodec.decode(str);
    }

    public final String getName() {
        int step = flowStep + 23;
        flowIndex = step % 128;
        int parity = step % 2;
        String str = this.name;
        int nextStep = flowStep + 95;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    @Override
    public final EvalResult evaluate(Context context, Scope scope) {
        EvalResult evalResult;
        try {
            // Only an exception from resolveName triggers the fallback. A successful resolution to
            // null is returned unchanged.
            evalResult = new EvalResult(context.resolveName(getName()));
        } catch (Exception e) {
            // As a fallback, a callable registered in the scope under the same name is returned
            // instead, and the exception is then discarded.
            Callable findCallable = scope.findCallable(getName());
            if (findCallable != null) {
                return new EvalResult(findCallable);
            }
            // The log message is decoded text, then this node's toString (its name), then the eval
            // context. It is sent under the scope's tag with the caught exception attached.
            Logger.log(scope.getTag(),
                    new StringBuilder()
                    .append(decrypt("",
                    true, new int[]{}).intern()).append(this).append(getEvalContext()).toString(), e);
            return new EvalResult(null);
        }
        int step = flowIndex + 65;
        flowStep = step % 128;
        int parity = step % 2;
        return evalResult;
    }

    @Override
    public final String toString() {
        int step = flowIndex + 43;
        flowStep = step % 128;
        int parity = step % 2;
        String name = getName();
        int nextStep = flowStep + 95;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return name;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((this == obj ? 47 : 99) != 99) {
            int step = flowStep + 111;
            flowIndex = step % 128;
            return (step % 2 != 0 ? 1 : 0) != 1;
        }
        if ((obj != null ? 41 : 43) != 43) {
            int step = flowStep + 57;
            flowIndex = step % 128;
            int parity = step % 2;
            if (getClass() == obj.getClass()) {
                VariableExpression variableExpression = (VariableExpression) obj;
                // The names are compared with equals, so this.name must be non-null here.
                // hashCode, in contrast, tolerates null by returning 0.
                return this.name.equals(variableExpression.name);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = flowIndex + 25;
        flowStep = step % 128;
        int parity = step % 2;
        if ((this.name != null ? 0 : 1) != 0) {
            return 0;
        }
        int hashCode = this.name.hashCode();
        int nextStep = flowStep + 17;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return hashCode;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(String str, boolean reverse, int[] params) {
        // params holds start, count, subtract and rotation in that order, and count chars are
        // copied from the alphabet beginning at start. When str is given, each char becomes twice
        // the table char, plus one if the matching byte is 1, minus the previous output. For
        // example, table chars 3 and 4 with bytes 1 and 0 give 7, then 8 - 7 = 1.
        try {
            byte[] bytes = (str != null ? str.getBytes("ISO-8859-1") : null);
            String result;
            synchronized (DecoderState.lock) {
                int start = params[0];
                int count = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] table = alphabet;
                char[] chars = new char[count];
                System.arraycopy(table, start, chars, 0, count);
                if (bytes != null) {
                    char[] decoded = new char[count];
                    DecoderState.index = 0;
                    char previous = '\0';
                    while (DecoderState.index < count) {
                        if (bytes[DecoderState.index] == 1) {
                            decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - previous);
                        }
                        previous = decoded[DecoderState.index];
                        DecoderState.index++;
                    }
                    chars = decoded;
                }
                // This rotates left by rotation places. With count 4 and rotation 1, [a,b,c,d]
                // becomes [b,c,d,a].
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int tail = count - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal happens after rotation, so the two steps do not commute. For example,
                // rotating [a,b,c] left by 1 and then reversing gives [a,c,b].
                if (reverse) {
                    char[] reversed = new char[count];
                    DecoderState.index = 0;
                    while (DecoderState.index < count) {
                        reversed[DecoderState.index] = chars[count - DecoderState.index - 1];
                        DecoderState.index++;
                    }
                    chars = reversed;
                }
                // The subtraction runs last, on the rotated and reversed array, and reads
                // params[2] directly rather than the local subtract.
                if (subtract > 0) {
                    DecoderState.index = 0;
                    while (DecoderState.index < count) {
                        chars[DecoderState.index] = (char) (chars[DecoderState.index] - params[2]);
                        DecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
