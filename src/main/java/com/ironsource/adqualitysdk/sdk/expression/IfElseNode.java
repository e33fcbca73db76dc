/*
 * Represents a conditional operation: the condition expression is evaluated as a boolean, and
 * control passes to the then branch or, if present, the else branch. When the condition is false
 * and there is no else branch, the result wraps Boolean.FALSE. equals and hashCode compare and
 * combine the three children, treating null as a matching value, and toString interleaves decoded
 * text fragments with the children's own text. The static counters lastIndex and nextIndex advance
 * modulo 128 throughout and are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class IfElseNode extends Operation {
    private static int lastIndex = 1;

    /**
     * execute calls condition without a null check, so it must be set before execution; equals and
     * hashCode still accept null.
     */
    private Expression condition;
    private Operation thenBranch;
    /**
     * May be null: execute then wraps Boolean.FALSE for a false condition, and toString omits the
     * else section.
     */
    private Operation elseBranch;

    public IfElseNode(Expression condition, Operation thenBranch, Operation elseBranch) {
        this.condition = condition;
        this.thenBranch = thenBranch;
        this.elseBranch = elseBranch;
    }

    @Override
    public EvalResult execute(EvalContext ctx, Scope scope) {
        lastIndex = (nextIndex + 51) % 128;
        // Only the boolean view of the condition's result picks the branch; the chosen branch's
        // result is returned as is.
        if (condition.evaluate(ctx, scope).asBoolean()) {
            int counter = nextIndex + 83;
            lastIndex = counter % 128;
            if (counter % 2 == 0) {
                EvalResult result = thenBranch.execute(ctx, scope);
                int i = 74 / 0;
                return result;
            }
            return thenBranch.execute(ctx, scope);
        } else if (elseBranch != null) {
            int counter = lastIndex + 29;
            nextIndex = counter % 128;
            EvalResult result = elseBranch.execute(ctx, scope);
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        } else {
            // A false condition with no else branch still yields a result wrapping Boolean.FALSE,
            // so callers get an EvalResult rather than null on this path.
            return new EvalResult(Boolean.FALSE);
        }
    }

    private static int nextIndex = 0;

    // Decodes a string from the key table.
    private static String decodeString(String title, boolean reset, int[] data) {


        try {
            // data carries four ints: the start offset into keyTable, the output length, a value
            // subtracted from each character, and a left-rotation count. When title is given, its
            // bytes supply one bit per output character.
            byte[] codedText;
            if (title != null) {
                codedText = title.getBytes("");
            } else {
                codedText = null;
            }

            // The shared DecodeState index makes the decode non-reentrant, so every step runs
            // under the lock.
            synchronized (DecodeState.lock) {
                int offset = data[0];
                int len = data[1];
                int key = data[2];
                int leftShift = data[3];
                char[] src = IfElseNode.keyTable;
                char[] buffer = new char[len];
                System.arraycopy(src, offset, buffer, 0, len);
                char state;
                if (codedText != null) {
                    char[] decoded = new char[len];
                    DecodeState.index = 0;
                    state = 0;
                    while (DecodeState.index < len) {
                        // Each character is rebuilt as twice the table value plus the bit, minus
                        // the previous decoded character; table values 5 and 7 with bits 1 and 0
                        // give 11, then 14 - 11 = 3.
                        if (codedText[DecodeState.index] == 1) {
                            decoded[DecodeState.index] = (char) (((buffer[DecodeState.index] << 1) + 1) - state);
                        } else {
                            decoded[DecodeState.index] = (char) ((buffer[DecodeState.index] << 1) - state);
                        }
                        state = decoded[DecodeState.index];

                        DecodeState.index++;
                    }
                    buffer = decoded;
                }

                // Rotates left by leftShift, moving the first leftShift characters to the end;
                // with length 4 and shift 1, 'abcd' becomes 'bcda'.
                if (leftShift > 0) {
                    char[] rotated = new char[len];
                    System.arraycopy(buffer, 0, rotated, 0, len);
                    System.arraycopy(rotated, 0, buffer, len - leftShift, leftShift);
                    System.arraycopy(rotated, leftShift, buffer, 0, len - leftShift);
                }

                // When reset is true, the buffer is reversed after the rotation, so the order of
                // these two steps affects the output.
                if (reset) {
                    char[] rev = new char[len];
                    DecodeState.index = 0;
                    while (DecodeState.index < len) {
                        rev[DecodeState.index] = buffer[len - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    buffer = rev;
                }
                // Subtracts data[2], the same value as key, from every character; a key of zero or
                // less skips this step.
                if (key > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < len) {
                        buffer[DecodeState.index] = (char) (buffer[DecodeState.index] - data[2]);
                        DecodeState.index++;
                    }
                }
                String result = new String(buffer);
                return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Source characters for decodeString, addressed by the offset and length in its data array;
     * both must stay within this array's bounds.
     */
    private static char[] keyTable = {};

    @Override
    public boolean equals(Object o) {
        int counter = lastIndex + 105;
        nextIndex = counter % 128;
        if (counter % 2 != 0) {
            ((IfElseNode) null).superHashCode();
            if (this == o) {
                return true;
            }
        } else if (this == o) {
            return true;
        }

        // The nodes are unequal when o is null or has another runtime class.
        if (o == null || getClass() != o.getClass()) {
            int failCounter = nextIndex + 93;
            lastIndex = failCounter % 128;
            if (failCounter % 2 == 0) {
                ((IfElseNode) null).superHashCode();
            }
            return false;
        }

        IfElseNode that = (IfElseNode) o;

        // Each child pair is compared with equals, and two null children count as equal; a null on
        // one side only makes the nodes unequal.
        if (!(condition == null) ? !condition.equals(that.condition) :

                !(that.condition == null)) {
            return false;
        }

        boolean hasThen = thenBranch != null;

        if (hasThen ? !thenBranch.equals(that.thenBranch) :

                that.thenBranch != null) {
            nextIndex = (lastIndex + 41) % 128;
            return false;
        }


        // The else comparison decides the result: it delegates to elseBranch.equals, or returns
        // true only when both else branches are null.
        if (elseBranch != null) {
            return elseBranch.equals(that.elseBranch);
        } else if (that.elseBranch == null) {
            lastIndex = (nextIndex + 43) % 128;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The values 13 and 77 only select the switch case for a present or absent condition; an
        // absent condition contributes 0.
        int lastPos = (condition != null ? 13 : 77);
        int result = 0;
        switch (lastPos) {
            case 13:
                int counter = nextIndex + 15;
                lastIndex = counter % 128;
                if (counter % 2 != 0) {
                    result = condition.hashCode();
                } else {
                    result = condition.hashCode();
                    int i = 41 / 0;
                }

                break;
            case 77:
                result = 0;
                break;
        }
        // Uses a 31-multiplier combination with null children counted as 0, consistent with
        // equals. A condition hash of 2, a then hash of 3 and no else branch give (2*31+3)*31 =
        // 2015.
        result = 31 * result + (thenBranch != null ? thenBranch.hashCode() : 0);
        int elseHash = 0;
        if (elseBranch != null) {
            elseHash = elseBranch.hashCode();
            nextIndex = (lastIndex + 113) % 128;
        }
        result = 31 * result + elseHash;
        lastIndex = (nextIndex + 125) % 128;

        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the throwable leaves unchanged;
        // callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output is built in order: decoded text, the condition, decoded text, a fragment
        // chosen by whether thenBranch is a FirstSuccessChain, and then the then branch.
        sb.append(decodeString("", false, new int[]{}).intern()).append(condition);
        sb.append(decodeString("", false, new int[]{}).intern());
        // 70 marks a FirstSuccessChain then branch, which gets the fragment decoded with reset set
        // to true; 38 selects the other fragment.
        int type = (thenBranch instanceof FirstSuccessChain) ? 70 : 38;
        if (!(type == 70)) {
            sb.append(decodeString("", false, new int[]{}).intern());
        } else {
            lastIndex = (nextIndex + 43) % 128;
            sb.append(decodeString("", true, new int[]{}).intern());
        }
        sb.append(thenBranch);
        // The else section, with its own decoded separators chosen by whether elseBranch is a
        // FirstSuccessChain, is appended only when an else branch exists.
        if (elseBranch != null) {
            if (elseBranch instanceof FirstSuccessChain) {
                int counter = lastIndex + 7;
                nextIndex = counter % 128;
                // Here the counter's parity, not only the branch type, decides whether the
                // fragment is decoded with reset set to true.
                sb.append((counter % 2 != 0 ? decodeString("", false, new int[]{}) : decodeString("", true, new int[]{})).intern());
            } else {
                sb.append(decodeString("", false, new int[]{}).intern());
            }
            sb.append(decodeString("", true, new int[]{}).intern());
            if (elseBranch instanceof FirstSuccessChain) {
                sb.append(decodeString("", true, new int[]{}).intern());
            } else {
                sb.append(decodeString("", false, new int[]{}).intern());
                nextIndex = (lastIndex + 125) % 128;
            }
            sb.append(elseBranch);
            nextIndex = (lastIndex + 113) % 128;
        }
        return sb.toString();
    }

    /**
     * Returns the superclass hashCode, bypassing this class's field-based override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
