/*
 * Holds a string literal that KeyCodec.decode decodes once in the constructor. Evaluating it
 * formats that value with StringHelper.format against a string built by decryptString, passes the
 * result to the scope's resolver, and wraps what comes back in an EvalResult. toString returns the
 * decoded value, and equals and hashCode compare only that value.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

public final class StringNode extends Expression {

    public StringNode(String s, EvalContext evalcontext) {
        super(evalcontext);
        value = KeyCodec.decode(s);
    }

    @Override
    public final EvalResult evaluate(Context context, Scope scope) {
        // Color.red(0) is 0 and resolveSizeAndState(0, 0, 0) returns 0, so the format argument is
        // decoded with length 6 and rotation 2.
        EvalResult result = new EvalResult(scope.getResolver().resolve(StringHelper.format(value, decryptString(6 - Color.red(0), TextUtils.indexOf("", "", 0, 0) + 233, "", 2 - View.resolveSizeAndState(0, 0, 0), true).intern())));
        return result;
    }

    @Override
    public final String toString() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                StringNode stringnode = (StringNode)obj;
                if (value != null ? !value.equals(stringnode.value) : stringnode.value != null)
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    private String value;

    /**
     * decryptString subtracts this from every shifted char; WrapperNode uses 79, so the same
     * inputs yield different text there.
     */
    private static int cipherOffset = 137;

    // Decodes an obfuscated string literal (shift, rotate and optional reverse).
    private static String decryptString(int i, int j, String s, int k, boolean flag) {
        char[] ac;
        char ac1[];
        if (s != null) {
            ac = s.toCharArray();
        } else {
            ac = null;
        }
        
        // The SharedScratch fields are static and also used by WrapperNode, so both classes
        // serialize on one lock.
        synchronized (SharedScratch.lock) {
        	char ac2[] = new char[i];
            SharedScratch.scratchB = 0;
            // Each char gets j added and cipherOffset subtracted, and char arithmetic wraps modulo
            // 65536.
            while (SharedScratch.scratchB < i) {
                SharedScratch.scratchA = ac[SharedScratch.scratchB];
                ac2[SharedScratch.scratchB] = (char) (SharedScratch.scratchA + j);
                ac2[SharedScratch.scratchB] -= cipherOffset;
                SharedScratch.scratchB++;
            }
            
            // This rotates left by k, which must not exceed i. For i=6 and k=2, "abcdef" becomes
            // "cdefab".
            if (k > 0) {
                SharedScratch.scratchC = k;
                ac1 = new char[i];
                System.arraycopy(ac2, 0, ac1, 0, i);
                System.arraycopy(ac1, 0, ac2, i - SharedScratch.scratchC, SharedScratch.scratchC);
                System.arraycopy(ac1, SharedScratch.scratchC, ac2, 0, i - SharedScratch.scratchC);
            }
            // When flag is set, the rotated text is then reversed, so "cdefab" becomes "bafedc".
            if (flag) {
                ac1 = new char[i];
                SharedScratch.scratchB = 0;
                while (SharedScratch.scratchB < i) {
                    ac1[SharedScratch.scratchB] = ac2[i - SharedScratch.scratchB - 1];
                    SharedScratch.scratchB++;
                }
                ac2 = ac1;
            }
            return new String(ac2);
        }
    }
}
