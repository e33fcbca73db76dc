/*
 * Implements a while loop as an Operation. execute evaluates the condition before every pass and
 * runs the body while the condition's result is true. A break result from the body ends the loop,
 * a return result is handed back to the caller as is, and a normal exit yields an EvalResult
 * wrapping null. equals and hashCode are built from the condition and the body, and toString
 * combines text from decodePairs with both parts. decodePairs turns its input string into text two
 * characters at a time using a square character table.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.text.TextUtils;

public final class LoopNode extends Operation {
    private static int branchSeed = 1;
    /**
     * Side length of the square table in decodePairs; a cell sits at row * tableWidth + column.
     */
    private static char tableWidth = 3;
    private static int branchState;
    private static char[] decodeTable = {};
    /**
     * Evaluated through run before each pass; the body runs only while its result reports true.
     */
    private Expression condition;
    private Operation body;

    public LoopNode(Expression condition, Operation body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public final EvalResult execute(Context2 context, Scope scope) {
        // Because the condition is checked first, a false first result runs the body zero times.
        while (this.condition.run(context, scope).isTrue()) {
            int step = branchState + 57;
            branchSeed = step % 128;
            EvalResult execute;
            if (step % 2 != 0) {
                execute = this.body.execute(context, scope);
                // A break is checked before a return, and a break exits with a fresh null result
                // rather than the body's result.
                if (execute.isBreak()) {
                    break;
                }
            } else {
                execute = this.body.execute(context, scope);
                boolean isBreak = execute.isBreak();
                int i = 9 / 0;
                if (isBreak) {
                    break;
                }
            }
            branchState = (branchSeed + 9) % 128;
            // A return stops the loop and passes the body's result outward so enclosing code sees
            // the return.
            if (execute.isReturn()) {
                branchSeed = (branchState + 59) % 128;
                return execute;
            }
        }
        return new EvalResult(null);
    }

    /**
     * Concatenates a decoded prefix, the condition, a decoded separator and the body.
     */
    @Override
    public final String toString() {
        String str = new StringBuilder()
                .append(decodePairs(TextUtils.indexOf("", "", 0, 0) + 7, (byte) (TextUtils.indexOf("", "", 0) + 47), "").intern())
                .append(this.condition)
                .append(decodePairs(TextUtils.getTrimmedLength("") + 2, (byte) (Color.blue(0) + 83), "").intern())
                .append(this.body).toString();
        branchState = (branchSeed + 61) % 128;
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        branchState = (branchSeed + 65) % 128;
        if (this == obj) {
            int step = branchState + 115;
            branchSeed = step % 128;
            return step % 2 != 0;
        }
        // Requires the same class, then compares condition and body, treating two nulls as equal.
        if (obj != null && getClass() == obj.getClass()) {
            LoopNode loopNode = (LoopNode) obj;
            if (this.condition == null ? loopNode.condition != null : !this.condition.equals(loopNode.condition)) {
                int step = branchState + 3;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    int i = 20 / 0;
                    return false;
                }
                return false;
            }
            Operation operation = this.body;
            Operation operation2 = loopNode.body;
            if (operation != null) {
                return operation.equals(operation2);
            }
            if (operation2 == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computes conditionHash * 31 + bodyHash, with null counting as 0; a condition hash of 2 and a
     * body hash of 5 give 67.
     */
    @Override
    public final int hashCode() {
        branchState = (branchSeed + 27) % 128;
        int bodyHash = 0;
        int i = (this.condition != null ? this.condition.hashCode() : 0) * 31;
        if (this.body != null) {
            int step = branchSeed + 67;
            branchState = step % 128;
            if (step % 2 != 0) {
                bodyHash = this.body.hashCode();
                // Deliberate null dereference: this branch always throws
                ((Object) null).hashCode();
            } else {
                bodyHash = this.body.hashCode();
            }
            branchState = (branchSeed + 37) % 128;
        }
        return i + bodyHash;
    }

    // Decodes an obfuscated string constant pair by pair through a square lookup table
    private static String decodePairs(int i, byte b, String str) {
        char[] toCharArray = str != null ? str.toCharArray() : null;
        String result;
        // Locks the shared UnscrambleState because its static fields serve as scratch space for
        // each call.
        synchronized (UnscrambleState.instance) {
            char[] cArr = decodeTable;
            char c = tableWidth;
            // For an odd length such as 7, the last char is decoded alone by subtracting b, and
            // the pairs then cover indexes 0 to 5.
            char[] text = new char[i];
            if (i % 2 != 0) {
                i--;
                text[i] = (char) (toCharArray[i] - b);
            }
            if (i > 1) {
                UnscrambleState.index = 0;
                while (UnscrambleState.index < i) {
                    UnscrambleState.charValue = toCharArray[UnscrambleState.index];
                    UnscrambleState.separator = toCharArray[UnscrambleState.index + 1];
                    // Two identical chars in a pair are each just lowered by b.
                    if (UnscrambleState.charValue == UnscrambleState.separator) {
                        text[UnscrambleState.index] = (char) (UnscrambleState.charValue - b);
                        text[UnscrambleState.index + 1] = (char) (UnscrambleState.separator - b);
                    } else {
                        // Each char splits into a quotient and a remainder by the table width,
                        // used as row and column.
                        UnscrambleState.rowA = UnscrambleState.charValue / c;
                        UnscrambleState.rowIndex = UnscrambleState.charValue % c;
                        UnscrambleState.columnIndex = UnscrambleState.separator / c;
                        UnscrambleState.counter = UnscrambleState.separator % c;
                        // If the columns match, both rows step back one with wraparound; with
                        // width 3, row 0 becomes row 2.
                        if (UnscrambleState.rowIndex == UnscrambleState.counter) {
                            UnscrambleState.rowA = (UnscrambleState.rowA + c - 1) % c;
                            UnscrambleState.columnIndex = (UnscrambleState.columnIndex + c - 1) % c;
                            int first = UnscrambleState.rowA * c + UnscrambleState.rowIndex;
                            int second = UnscrambleState.columnIndex * c + UnscrambleState.counter;
                            text[UnscrambleState.index] = cArr[first];
                            text[UnscrambleState.index + 1] = cArr[second];
                        } else if (UnscrambleState.rowA == UnscrambleState.columnIndex) {
                            UnscrambleState.rowIndex = (UnscrambleState.rowIndex + c - 1) % c;
                            UnscrambleState.counter = (UnscrambleState.counter + c - 1) % c;
                            int first = UnscrambleState.rowA * c + UnscrambleState.rowIndex;
                            int second = UnscrambleState.columnIndex * c + UnscrambleState.counter;
                            text[UnscrambleState.index] = cArr[first];
                            text[UnscrambleState.index + 1] = cArr[second];
                        } else {
                            int first = UnscrambleState.rowA * c + UnscrambleState.counter;
                            int second = UnscrambleState.columnIndex * c + UnscrambleState.rowIndex;
                            text[UnscrambleState.index] = cArr[first];
                            text[UnscrambleState.index + 1] = cArr[second];
                        }
                    }
                    UnscrambleState.index += 2;
                }
            }
            result = new String(text);
        }
        return result;
    }
}
