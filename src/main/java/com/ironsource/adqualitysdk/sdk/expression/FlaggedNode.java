/*
 * Wraps a child expression so that its evaluation result carries a boolean flag, and renders the
 * node as a decoded prefix followed by the wrapped expression's text. execute and toString share
 * the static counters lastIndex and nextIndex, and each advances them modulo 128. The parity of
 * the value computed from them decides which flag execute sets, so the outcome depends on the
 * order in which the two methods have been called across all instances.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;

public final class FlaggedNode extends ExpressionWrapper {
    /**
     * Shared by every instance: toString writes it and execute reads it, which links the two
     * methods' calls.
     */
    private static int lastIndex = 1;
    private static int nextIndex = 0;

    // Decodes a string by pairwise substitution through the key table.
    private static String decodeString(int tag, byte position, String message) {
        // tag is the output length and position is the offset subtracted from characters that pass
        // through unchanged; message holds the encoded characters, read two at a time.
        char[] chars;
        if (message != null) {
            chars = message.toCharArray();
        } else {
            chars = null;
        }
        // The loop index and the per-pair values live in the shared UnscrambleState fields, so the
        // whole decode runs under its lock to keep concurrent calls from overwriting each other's
        // position.
        synchronized (UnscrambleState.lock) {
            char[] map = keyTable;
            char shift = FlaggedNode.shift;
            char[] plain = new char[tag];
            // An odd length leaves the final character without a partner, so it is shifted back by
            // position on its own and the pair loop stops one short; with tag 7 the last char is
            // decoded directly and pairs cover indices 0 to 5.
            if (tag % 2 != 0) {
                tag = tag - 1;
                plain[tag] = (char) (chars[tag] - position);
            }

            if (tag > 1) {
                UnscrambleState.index = 0;
                while (UnscrambleState.index < tag) {
                    UnscrambleState.charValue = chars[UnscrambleState.index];
                    UnscrambleState.separator = chars[UnscrambleState.index + 1];
                    // Two identical characters skip the table lookup and are each just shifted
                    // back by position.
                    if (UnscrambleState.charValue == UnscrambleState.separator) {
                        plain[UnscrambleState.index] = (char) (UnscrambleState.charValue - position);
                        plain[UnscrambleState.index + 1] = (char) (UnscrambleState.separator - position);

                    } else {
                        // Each character names a cell of a shift-by-shift grid, with the quotient
                        // as its row and the remainder as its column; with shift 3, the value 7 is
                        // row 2, column 1.
                        UnscrambleState.rowA = UnscrambleState.charValue / shift;
                        UnscrambleState.rowIndex = UnscrambleState.charValue % shift;
                        UnscrambleState.columnIndex = UnscrambleState.separator / shift;
                        UnscrambleState.counter = UnscrambleState.separator % shift;
                        // Same column: both rows step back one with wraparound. With shift 3, the
                        // values 4 (row 1) and 7 (row 2) in column 1 map to table cells 1 and 4.
                        if (UnscrambleState.rowIndex == UnscrambleState.counter) {
                            UnscrambleState.rowA = (UnscrambleState.rowA + shift - 1) % shift;
                            UnscrambleState.columnIndex = (UnscrambleState.columnIndex + shift - 1) % shift;
                            int index1 = UnscrambleState.rowA * shift + UnscrambleState.rowIndex;
                            int index2 = UnscrambleState.columnIndex * shift + UnscrambleState.counter;
                            plain[UnscrambleState.index] = map[index1];
                            plain[UnscrambleState.index + 1] = map[index2];
                        } else if (UnscrambleState.rowA == UnscrambleState.columnIndex) {
                            UnscrambleState.rowIndex = (UnscrambleState.rowIndex + shift - 1) % shift;
                            UnscrambleState.counter = (UnscrambleState.counter + shift - 1) % shift;
                            int index1 = UnscrambleState.rowA * shift + UnscrambleState.rowIndex;
                            int index2 = UnscrambleState.columnIndex * shift + UnscrambleState.counter;
                            plain[UnscrambleState.index] = map[index1];
                            plain[UnscrambleState.index + 1] = map[index2];
                        } else {
                            // Otherwise the two cells are opposite corners of a rectangle and each
                            // takes the other's column; with shift 3, the values 1 (row 0, col 1)
                            // and 5 (row 1, col 2) give cells 2 and 4.
                            int index1 = UnscrambleState.rowA * shift + UnscrambleState.counter;
                            int index2 = UnscrambleState.columnIndex * shift + UnscrambleState.rowIndex;
                            plain[UnscrambleState.index] = map[index1];
                            plain[UnscrambleState.index + 1] = map[index2];
                        }
                    }
                    UnscrambleState.index = UnscrambleState.index + 2;
                }
            }
            return new String(plain);
        }
    }

    /**
     * Flattened row-major grid read by decodeString; it must hold at least shift squared entries
     * for every computed cell index to be in range.
     */
    private static char[] keyTable = {};
    private static char shift = 3;

    public FlaggedNode(Expression child) {
        super(child);
    }

    @Override
    public EvalResult execute(EvalContext ctx, Scope scope) {
        EvalResult ret;
        // With lastIndex at its initial 1, the counter is 28, which is even, so the result is
        // flagged true; an odd counter flags it false.
        int counter = lastIndex + 27;
        nextIndex = counter % 128;
        if (counter % 2 != 0) {
            ret = super.execute(ctx, scope);
            ret.setFlag(false);
        } else {
            ret = super.execute(ctx, scope);
            ret.setFlag(true);
        }
        // Advances nextIndex from lastIndex, so the next toString call starts from a value set by
        // this execute.
        nextIndex = (lastIndex + 81) % 128;

        return ret;
    }

    @Override
    public String toString() {
        // Reads the nextIndex that execute last wrote and stores the result in lastIndex, which
        // changes the flag the next execute sets.
        int counter = nextIndex + 79;
        lastIndex = counter % 128;
        Expression child;
        if (counter % 2 != 0) {
            child = getChild();
        } else {
            child = getChild();
            int i = 55 / 0;
        }
        // With a child present, the text is a decoded prefix followed by the superclass rendering;
        // without one, only a decoded string is returned.
        if (child != null) {
            return decodeString(7 + Drawable.resolveOpacity(0, 0), (byte) (12 - TextUtils.lastIndexOf("", '0')), "").intern() + super.toString();
        }
        // TextUtils.indexOf on an empty string yields -1, so this call asks for 7 characters.
        String decodeString = decodeString(TextUtils.indexOf("", '0') + 8, (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 62), "").intern();
        int endCounter = nextIndex + 67;
        lastIndex = endCounter % 128;
        if (endCounter % 2 == 0) {
            int i = 54 / 0;
        }
        return decodeString;
    }
}
