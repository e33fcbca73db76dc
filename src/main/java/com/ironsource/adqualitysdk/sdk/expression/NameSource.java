/*
 * Evaluates the next expression, stores the resulting value in the context under the variable's
 * name, and passes the same EvalResult back, so the caller still sees the value. toString renders
 * the variable, a decoded separator and the next expression in that order. equals and hashCode
 * compare key and next by value, with null on both sides counting as equal. decodeChars rebuilds
 * strings from the static bytes table and keeps its cursor in static ByteDecoderState fields, so
 * it runs under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class NameSource extends Expression {

    // Control-flow counters; the branches selected by their parity deliberately fault.
    private static int branchCounter;
    private static short[] shorts;
    private static int branchToggle = 1;
    /**
     * firstCharBase, lengthBias and tableOffset are added to decodeChars arguments to give the
     * first char, the length and the index into the bytes table.
     */
    private static int firstCharBase = 1931194212;
    private static int lengthBias = 50;
    private static int tableOffset = -300152456;
    /**
     * When bytes is null, decodeChars reads the shorts table instead.
     */
    private static byte[] bytes = {-47, -29, 29};

    private VariableExpression key;
    private Expression next;

    public NameSource(VariableExpression key, Expression next, EvalContext ctx) {
        super(ctx);
        this.key = key;
        this.next = next;
    }

    @Override
    public final EvalResult evaluate(Context2 ctx, Scope scope) {
        branchToggle = (branchCounter + 27) % 128;
        // next is executed before the put, so the stored value comes from the evaluated result,
        // not from the expression.
        EvalResult result = this.next.execute(ctx,
                scope);
        // Only the unwrapped value is stored; the flag, forced and marked bits on the result are
        // not copied into the context.
        ctx.put(this.key.getName(), result.getValue());
        branchCounter = (branchToggle + 27) % 128;
        return result;
    }

    @Override
    public final String toString() {
        String ret = new StringBuilder().append(this.key).append(decodeChars(((short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        (KeyEvent.normalizeMetaState(0) - 51),
                        (TextUtils.indexOf("", '0', 0, 0) + 300152457),
                        ((byte) (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        ((-1931194180 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                ).intern()).append(this.next)
                .toString();
        branchCounter = (branchToggle + 63) % 128;
        if (branchCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return ret;
    }

    @Override
    public final boolean equals(Object obj) {
        branchToggle = (branchCounter + 51) % 128;
        if (branchToggle % 2 == 0) {
            ((NameSource) null).superHashCode();
        }
        // Identity is checked first; after that the class must match exactly, so subclasses never
        // compare equal.
        if (this == obj)
            return true;
        if (obj != null) {
            branchToggle = (branchCounter + 35) % 128;
            if (branchToggle % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (getClass() != obj.getClass())
                return false;
            NameSource other = (NameSource) obj;
            // Key and next are compared with null-safe checks, so two nodes with null keys still
            // compare their next expressions.
            if (key != null ? !key.equals(other.key) : other.key != null)
                return false;
            return (next != null) ? next.equals(other.next) : other.next == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        if (this.key != null) {
            branchCounter = (branchToggle + 101) % 128;
            result = this.key.hashCode();
            if (branchCounter % 2 != 0) {
                int quotient = 39 / 0;
            }
        }
        // The key's hash is multiplied by 31 before next's hash is added: key hash 7 and next hash
        // 2 give 31 * 7 + 2 = 219, and a null key contributes 0.
        result = 31 * result;
        if (this.next != null) {
            int nextHash = this.next.hashCode();
            branchToggle = (branchCounter + 101) % 128;
            result += nextHash;
        }
        return result;
    }

    public final VariableExpression getVariable() {
        branchToggle = (branchCounter + 85) % 128;
        VariableExpression output = this.key;
        if (branchToggle % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return output;
    }

    /**
     * Builds a string of i + lengthBias chars; a computed length of -1 means the length is read
     * from the table at tableOffset + k. The first char is j + firstCharBase, and each later char
     * is the previous char plus ((table entry + s) XOR hiByte), reading the table backwards. For
     * example, previous char 97 with entry 3, s 0 and hiByte 0 gives 100.
     */
    static private String decodeChars(short s, int i, int k, byte hiByte, int j) {
        synchronized (ByteDecoderState.lock) {
            StringBuilder sb = new StringBuilder();
            int loByte = i + lengthBias;
            // A length of -1 means the real length is stored in the table
            boolean lengthFromTable = loByte == -1;
            if (lengthFromTable) {
                if (bytes != null) {
                    loByte = (byte) (bytes[tableOffset + k] + lengthBias);
                } else {
                    loByte = (short) (shorts[tableOffset + k] + lengthBias);
                }
            }
            // A length of zero or less returns an empty string.
            if (loByte > 0) {
                // keyInt points at the last table entry to use; the loop walks it downwards one
                // entry per char.
                ByteDecoderState.keyInt = k + loByte - 2 + tableOffset + (lengthFromTable ? 1 : 0);
                ByteDecoderState.maskByte = hiByte;
                ByteDecoderState.maskChar = (char) (j + firstCharBase);
                sb.append(ByteDecoderState.maskChar);
                ByteDecoderState.keyChar = ByteDecoderState.maskChar;
                ByteDecoderState.offset = 1;
                while (ByteDecoderState.offset < loByte) {
                    if (bytes != null) {
                        byte b1 = bytes[ByteDecoderState.keyInt--];
                        // The cast to byte wraps the sum before the XOR, and the cast to char
                        // wraps the final addition modulo 65536.
                        ByteDecoderState.maskChar = (char) (ByteDecoderState.keyChar + ((byte) (b1 + s) ^ ByteDecoderState.maskByte));
                    } else {
                        short s2 = shorts[ByteDecoderState.keyInt--];
                        ByteDecoderState.maskChar = (char) (ByteDecoderState.keyChar + ((short) (s2 + s) ^ ByteDecoderState.maskByte));
                    }
                    sb.append(ByteDecoderState.maskChar);
                    // Each char feeds into the next, so the output is a running sum that cannot be
                    // decoded from the middle.
                    ByteDecoderState.keyChar = ByteDecoderState.maskChar;
                    ByteDecoderState.offset++;
                }
            }
            return sb.toString();
        }
    }

    /**
     * Returns the hash from Object, bypassing this class's hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
